/*
 * A click handler that remembers a folder row's position and the adapter that made it. On click it
 * casts that adapter's listener to VideoFolderTabFragment and opens the folder at that position,
 * with null as the first argument.
 */
package ui.videolist;

import android.view.View;

import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment;

/**
 * Folder click listener
 */
public final class FolderClickListener implements View.OnClickListener {

    public final ui.videolist.FolderListAdapter fragment;
    public final int position;

    public final void onClick(View view) {
        ui.videolist.FolderListAdapter adapter = this.fragment;
        int position = this.position;

        ((VideoFolderTabFragment) adapter.listener).openFolder(null, position);
    }

    public FolderClickListener(ui.videolist.FolderListAdapter fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
