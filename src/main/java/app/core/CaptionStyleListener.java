/*
 * Reacts to the player controller being shown or hidden. It records the state in two static flags
 * of VideoPlayerActivity and switches the system UI flags on the player view. It also sets the
 * subtitle bottom padding to 0.28 of the view while the controls are visible and to 0.12 while
 * they are hidden.
 */
package app.core;

import com.google.android.exoplayer2.ui.PlayerControlView;

import android.media.audiofx.LoudnessEnhancer;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class CaptionStyleListener implements PlayerControlView.VisibilityListener {
    public final VideoPlayerActivity activity;
    public CaptionStyleListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChange(int i) {
        VideoPlayerActivity activity = this.activity;
        LoudnessEnhancer loudnessEnhancer = VideoPlayerActivity.loudnessEnhancer;
        Objects.requireNonNull(activity);
        // The argument 0 is View.VISIBLE, so controlsVisible follows the argument, while
        // controllerShown asks the player view directly.
        VideoPlayerActivity.controlsVisible = i == 0;
        VideoPlayerActivity.controllerShown = activity.playerView.isControllerVisible();
        SubtitleView subtitleView = activity.playerView.getSubtitleView();
        FrameLayout playerView = activity.playerView;
        float defaultPadding;
        if (i == 0) {
            playerView.setSystemUiVisibility(1792);
            // The system UI flags are set before this check, so they change even when the player
            // view has no SubtitleView.
            if (subtitleView == null) return;
            defaultPadding = 0.28f;
        } else {
            playerView.setSystemUiVisibility(4871);
            if (subtitleView == null) return;
            defaultPadding = 0.12f;
        }
        subtitleView.setBottomPaddingFraction(defaultPadding);
    }
}
