/*
 * Swipe-to-refresh handler for VideoFolderTabFragment. Each pull asks the fragment's presenter,
 * cast to ItemSubtitleLoader, to run loadSubtitles.
 */
package app.albetia.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bridge.ObjectDelegate;

import app.subtitles.ItemSubtitleLoader;

import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment;

public final class VideoFolderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoFolderTabFragment fragment;

    @Override
    public final void onRefresh() {
        // The presenter is read through the BasePresenterFragment base type, which
        // VideoFolderTabFragment must extend.
        BasePresenterFragment fragment = this.fragment;
        int i = VideoFolderTabFragment.DEFAULT_MODE;
        ObjectDelegate presenter = fragment.presenter;
        // A null presenter, which occurs before onCreate has run, makes the pull do nothing. A
        // presenter of any other type throws ClassCastException.
        if (presenter != null) {
            ((ItemSubtitleLoader) presenter).loadSubtitles();
        }
    }

    public VideoFolderRefreshListener(final VideoFolderTabFragment videoFolderTabFragment) {
        this.fragment = videoFolderTabFragment;
    }
}
