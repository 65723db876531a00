/*
 * Drives the player's overlay view for YouTubeOverlay animations: when an animation starts the
 * overlay is made fully opaque and visible, and when it ends the overlay fades out over 300 ms.
 */
package app.core;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;
import zenneren.videodownloader.mediaplayer.ruui.customview.YouTubeOverlay;

public class VideoPlayerOverlayListener implements YouTubeOverlay.OverlayListener {

    public final VideoPlayerActivity activity;

    public VideoPlayerOverlayListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onAnimationStart() {
        // Alpha and visibility are set after the cancel, so they take effect over anything the
        // cancelled fade's listener does.
        this.activity.overlayView.animate().cancel();
        this.activity.overlayView.setAlpha(1.0f);
        this.activity.overlayView.setVisibility(0);
    }

    /**
     * Fades the overlay out; HideViewAnimatorListener hides it at the end.
     */
    @Override
    public void onAnimationEnd() {
        this.activity.overlayView.animate().alpha(0.0f).setDuration(300L).setListener(new HideViewAnimatorListener(this));
    }
}
