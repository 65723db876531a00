/*
 * Leaves lock mode when the unlock button is clicked: both control bars reappear (0 is
 * View.VISIBLE), the unlock button is hidden (8 is View.GONE), and the player view is unlocked.
 */
package app.core;

import android.view.View;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class UnlockModeOnClickListener
        implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public UnlockModeOnClickListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    public final void onClick(View view) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        videoPlayerActivity.topControls.setVisibility(0);
        videoPlayerActivity.bottomControls.setVisibility(0);
        videoPlayerActivity.unlockButton.setVisibility(8);
        videoPlayerActivity.playerView.setLockMode(false);
    }
}
