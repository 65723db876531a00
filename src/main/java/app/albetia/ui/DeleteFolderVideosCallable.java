/*
 * Background job that removes a folder's videos. It uses the context of the
 * DeleteConfirmCallback's fragment for every deletion step.
 */
package app.albetia.ui;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Callable;

import model.FolderInfo;
import model.VideoInfo;

import repository.MediaRepository;

import storage.FileDeleter;


import tasks.DeleteFileTask;

import tasks.BackgroundExecutor;

import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment;

/**
 * Deletes every video in the folder, then returns true.
 */
public final class DeleteFolderVideosCallable implements Callable {
    public final DeleteConfirmCallback loader;
    public final FolderInfo items;

    @Override
    public final Object call() {
        DeleteConfirmCallback loader = this.loader;
        FolderInfo item = this.items;
        VideoFolderTabFragment videoFragment = loader.fragment;
        // Throws NullPointerException when the callback has no fragment, before any video is
        // touched.
        Objects.requireNonNull(videoFragment);
        for (VideoInfo video : item.getVideos()) {
            // For each video, three steps run in order. The video is dropped from the repository
            // by video.path, deleted through FileDeleter by that same path, and a DeleteFileTask
            // for getFilePath() is handed to BackgroundExecutor.
            MediaRepository.getInstance().remove(video.path);
            FileDeleter.delete(videoFragment.context, video.path, false);
            Context context = videoFragment.context;
            String filePath = video.getFilePath();
            BackgroundExecutor.execute(new DeleteFileTask(filePath, context));
        }
        // An empty folder skips the loop and still returns TRUE.
        return Boolean.TRUE;
    }

    public DeleteFolderVideosCallable(DeleteConfirmCallback loader, FolderInfo item) {
        this.loader = loader;
        this.items = item;
    }
}
