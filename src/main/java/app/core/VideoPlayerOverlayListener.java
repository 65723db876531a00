package app.core;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;
import zenneren.videodownloader.mediaplayer.ruui.customview.YouTubeOverlay;

/**
 * Holds the player activity so listeners such as HideViewAnimatorListener can reach its views.
 */
public class VideoPlayerOverlayListener implements YouTubeOverlay.OverlayListener {

    public final VideoPlayerActivity activity;

    public VideoPlayerOverlayListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }
}
