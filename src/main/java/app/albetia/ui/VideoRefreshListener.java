/*
 * Handles a swipe-to-refresh on VideoFolderTabFragment2 by having its presenter, cast to
 * ItemSubtitleLoader, call loadSubtitles.
 */
package app.albetia.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.subtitles.ItemSubtitleLoader;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment2;

public final class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoFolderTabFragment2 fragment;

    public VideoRefreshListener(VideoFolderTabFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
       // With no presenter set, the refresh does nothing; a presenter of any other type makes the
       // cast throw ClassCastException.
       if(fragment.presenter!=null){
           ((ItemSubtitleLoader) fragment.presenter).loadSubtitles();
       }
    }
}
