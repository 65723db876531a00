/*
 * Forwards a new sort choice from SortDialog to the video list adapter of the fragment reached
 * through the tab callback.
 */
package app.albetia.ui;

import zenneren.videodownloader.mediaplayer.ui.dialog.SortDialog;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoInfoTabFragment;
import ui.videolist.VideoListAdapter;

public final class SortOptionListener implements SortDialog.OnSortChangeListener {
    public final VideoInfoTabFragment.TabCallback tabCallback;

    public SortOptionListener(VideoInfoTabFragment.TabCallback tabCallback) {
        this.tabCallback = tabCallback;
    }

    @Override
    public final void onSortChanged(int i, boolean z2) {
        VideoListAdapter videoListAdapter = this.tabCallback.fragment.videoAdapter;
        // If the adapter has not been created yet, the choice is dropped.
        if (videoListAdapter != null) {
            videoListAdapter.setSortMode(i, z2);
        }
    }
}
