/*
 * Deletes every video of one folder and is run by DeleteProgressCallback on a background
 * scheduler. For each video it drops the path from the shared MediaRepository, deletes the file
 * through FileDeleter and queues a DeleteFileTask on BackgroundExecutor. An empty folder deletes
 * nothing but still completes.
 */
package app.albetia.ui;

import java.util.concurrent.Callable;

import repository.MediaRepository;
import tasks.BackgroundExecutor;
import model.FolderInfo;
import model.VideoInfo;
import storage.FileDeleter;
import tasks.DeleteFileTask;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment2;

public final class DeleteVideosCallable implements Callable {
    public final DeleteProgressCallback parent;
    public final FolderInfo items;

    @Override
    public final Object call() {
        DeleteProgressCallback deleteProgressCallback = parent;
        FolderInfo items = this.items;
        VideoFolderTabFragment2 fragment = deleteProgressCallback.fragment;
        int finalDefaultViewMode= VideoFolderTabFragment2.DEFAULT_VIEW_MODE;
        for(VideoInfo item : items.getVideos()) {
            MediaRepository.getInstance().remove(item.path);
            FileDeleter.deleteFile(fragment.context, item.path, false);
            BackgroundExecutor.execute(new DeleteFileTask(item.getFilePath(), fragment.context));

        }
        // This value is what the subscriber in DeleteProgressCallback receives in onNext.
        return rx.core.Observable.just(Boolean.TRUE);
    }

    public DeleteVideosCallable(DeleteProgressCallback deleteProgressCallback, FolderInfo folderInfo) {
        this.parent = deleteProgressCallback;
        this.items = folderInfo;
    }
}
