/*
 * Steps the player through its scale modes on each click. The next mode is applied to the view,
 * saved with PlayerPrefs, and its label shown briefly on the player view.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlayer;

import android.view.View;

import player.LockablePlayerView;
import utils.PlayerPrefs;
import utils.ScaleMode;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class ScaleModeClickListener
implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public ScaleModeClickListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    public final void onClick(View view) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        int ordinal = ScaleMode.ordinal(videoPlayerActivity.scaleMode);
        // The current mode's ordinal picks the next value: 0 gives 2, 2 gives 1, and any other
        // ordinal gives 3. That number is stored as the mode itself and goes through
        // ScaleMode.ordinal again on the next click.
        int nextMode = ordinal != 0 ? (ordinal != 2 ? 3 : 1) : 2;
        videoPlayerActivity.scaleMode = nextMode;
        videoPlayerActivity.applyScaleMode(nextMode);
        PlayerPrefs.saveScaleMode(videoPlayerActivity, videoPlayerActivity.scaleMode);
        LockablePlayerView playerView = videoPlayerActivity.playerView;
        String string = videoPlayerActivity.getString(ScaleMode.getLabelRes(videoPlayerActivity.scaleMode));
        // Cancelling the pending clear first stops an earlier click's timer from wiping this label
        // before its own 2500 ms are up.
        playerView.removeCallbacks(playerView.textClearRunnable);
        playerView.clearIcon();
        playerView.setCustomErrorMessage(string);
        // The label lasts 2500 ms, the same span given to the controller timeout below.
        playerView.postDelayed(playerView.textClearRunnable, 2500L);
        ExoPlayer player = VideoPlayerActivity.activePlayer;
        if (player != null && player.getPlayWhenReady()) {
            // This runs only when the active player exists and getPlayWhenReady() is true.
            videoPlayerActivity.playerView.setControllerShowTimeoutMs(2500);
        }
    }
}
