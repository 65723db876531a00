/*
 * Forwards a click on a folder row to the owning adapter's listener, passing the folder and
 * position that were fixed when this listener was created.
 */
package ui.videolist;

import android.view.View;

import model.FolderInfo;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment;

public final class FolderClickListener2 implements View.OnClickListener {

    public final FolderListAdapter owner;
    public final FolderInfo folder;
    public final int position;

    public FolderClickListener2(FolderListAdapter owner, FolderInfo folder, int position) {
        this.owner = owner;
        this.folder = folder;
        this.position = position;
    }

    /**
     * The adapter's listener must be a VideoFolderTabFragment, or the cast throws
     * ClassCastException on every click.
     */
    @Override
    public final void onClick(android.view.View view) {
        ((VideoFolderTabFragment) owner.listener).onFolderClick(folder, position);
    }
}
