/*
 * Puts the video player into lock mode when clicked. The player view is locked, both control bars
 * are hidden (8 is View.GONE) and the unlock button is shown (0 is View.VISIBLE);
 * UnlockModeOnClickListener undoes each step.
 */
package app.core;

import android.view.View;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class LockModeOnClickListener
implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public LockModeOnClickListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    public final void onClick(View view) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        videoPlayerActivity.playerView.setLockMode(true);
        videoPlayerActivity.topControls.setVisibility(8);
        videoPlayerActivity.bottomControls.setVisibility(8);
        videoPlayerActivity.unlockButton.setVisibility(0);
    }
}
