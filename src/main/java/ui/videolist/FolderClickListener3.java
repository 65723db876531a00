/*
 * Opens a folder's playlist dialog when its FolderAdapter row is tapped. The adapter's listener is
 * taken as the VideoFolderTabFragment2 host, and the dialog is shown through that fragment's child
 * fragment manager with the host's folderStore and the host itself.
 */
package ui.videolist;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import model.FolderInfo;

import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment2;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistDialogFragmentnew;

public final class FolderClickListener3 implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderInfo folder;

    @Override
    public final void onClick(View view) {
        FolderAdapter adapter = this.adapter;
        FolderInfo folder = this.folder;

        VideoFolderTabFragment2 fragment = (VideoFolderTabFragment2) adapter.listener;
        // The child fragment manager makes the dialog a child of the host fragment, and show()
        // adds it and commits this transaction under the tag "dialog_folder_video".
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        new VideoPlaylistDialogFragmentnew(1, folder, false, fragment.folderStore, fragment).show(transaction, "dialog_folder_video");
    }

    public FolderClickListener3(FolderAdapter folderAdapter, FolderInfo folderInfo, int position) {
        this.adapter = folderAdapter;
        this.folder = folderInfo;
    }
}
