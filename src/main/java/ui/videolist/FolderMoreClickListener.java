/*
 * Handles a tap on the more button of a FolderAdapter row by showing the shared options dialog
 * from VideoModeDialogHolder. The picked option goes to a FolderMenuCallback that carries this
 * adapter, folder and row position.
 */
package ui.videolist;

import android.view.View;

import java.util.Objects;

import model.FolderInfo;

import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialogHolder;

public final class FolderMoreClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderInfo folder;
    public final int position;
    @Override
    public final void onClick(View view) {
        FolderAdapter adapter = this.adapter;
        FolderInfo folder = this.folder;
        int position = this.position;

        // A listener built with a null adapter throws NullPointerException here, before the dialog
        // opens.
        Objects.requireNonNull(adapter);
        VideoModeDialogHolder.getInstance().showOptionsDialog(adapter.context, new FolderMenuCallback(adapter, folder, position));
    }
    public FolderMoreClickListener(FolderAdapter folderAdapter, FolderInfo folderInfo, int position) {
        this.adapter = folderAdapter;
        this.folder = folderInfo;
        this.position = position;
    }
}
