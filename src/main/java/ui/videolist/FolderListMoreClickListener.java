/*
 * Handles a tap on a folder row's more button in FolderListAdapter by showing the shared options
 * dialog from VideoModeDialogHolder. The chosen option goes to a FolderListMenuCallback that
 * carries the same adapter, folder and row position.
 */
package ui.videolist;

import android.view.View;

import java.util.Objects;

import model.FolderInfo;

import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialogHolder;

public final class FolderListMoreClickListener implements View.OnClickListener {
    public final FolderListAdapter adapter;
    public final FolderInfo folder;
    public final int position;
    @Override
    public final void onClick(View view) {
        FolderListAdapter adapter = this.adapter;

        // A listener built with a null adapter throws NullPointerException here, before the dialog
        // is shown.
        Objects.requireNonNull(adapter);
        VideoModeDialogHolder.getInstance().showOptionsDialog(adapter.context, new FolderListMenuCallback(adapter, this.folder, this.position));
    }
    public FolderListMoreClickListener(FolderListAdapter folderListAdapter, FolderInfo folderInfo, int position) {
        this.adapter = folderListAdapter;
        this.folder = folderInfo;
        this.position = position;
    }

}
