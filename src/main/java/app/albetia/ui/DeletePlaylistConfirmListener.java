/*
 * Handles the answer to the delete-playlist question. On confirm it removes the row at the stored
 * position from the fragment's folder adapter. It then reaches the playlist repository through the
 * fragment's presenter and hands a DeletePlaylistTask for the stored FolderData to
 * BackgroundExecutor. Cancelling does nothing.
 */
package app.albetia.ui;

import java.util.Objects;

import ui.videolist.FolderListAdapter2;
import repository.PlaylistModel;
import app.dialogs.QuestionDialog;
import model.FolderData;
import app.subtitles.StreamSubtitleLoader;
import storage.DeletePlaylistTask;
import storage.PlaylistRepository;
import tasks.BackgroundExecutor;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistTabFragment;

public class DeletePlaylistConfirmListener implements QuestionDialog.QuestionCallback {

    public final VideoPlaylistTabFragment fragment;
    public final FolderData item;
    public final int position;

    public DeletePlaylistConfirmListener(VideoPlaylistTabFragment fragment, int position, FolderData folderData) {
        this.fragment = fragment;
        this.position = position;
        this.item = folderData;
    }



    @Override
    public void onConfirm() {

        FolderListAdapter2 folderListAdapter = this.fragment.folderAdapter;
        if (folderListAdapter != null) {
            // The adapter is updated at once on the calling thread, so the row disappears before
            // the background deletion finishes; a null adapter skips only this step.
            folderListAdapter.removeItemAndChildren(this.position);
        }
        StreamSubtitleLoader streamSubtitleLoader = (StreamSubtitleLoader) this.fragment.presenter;
        FolderData folderData = this.item;
        PlaylistModel playlistModel = streamSubtitleLoader.task;
        PlaylistRepository playlistRepository = playlistModel.repository;
        // Fails here with a NullPointerException rather than inside the background task.
        Objects.requireNonNull(playlistRepository);
        BackgroundExecutor.execute(new DeletePlaylistTask(playlistRepository, folderData));
    }


    @Override
    public void onCancel() {

    }
}
