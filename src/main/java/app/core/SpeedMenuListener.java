/*
 * Popup-menu handler for playback speed. It maps the chosen item id to a speed factor and applies
 * it to the shared static player, with pitch left at 1.0. It then writes the factor into the
 * activity's speed label.
 */
package app.core;

import android.media.audiofx.LoudnessEnhancer;
import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.Objects;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class SpeedMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoPlayerActivity activity;
    public SpeedMenuListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        VideoPlayerActivity activity = this.activity;
        LoudnessEnhancer loudnessEnhancer = VideoPlayerActivity.loudnessEnhancer;
        Objects.requireNonNull(activity);
        int itemId = item.getItemId();
        float speedValue;
        switch (itemId) {
            case R.id.speed1: speedValue = 0.25f; break;
            case R.id.speed2: speedValue = 0.5f; break;
            case R.id.speed3: speedValue = 0.75f; break;
            case R.id.speed5: speedValue = 1.25f; break;
            case R.id.speed6: speedValue = 1.5f; break;
            case R.id.speed7: speedValue = 1.75f; break;
            case R.id.speed8: speedValue = 2.0f; break;
            // Unmatched ids fall back to 1.0, so the player and the label go to normal speed
            // rather than staying unchanged.
            default: speedValue = 1.0f; break;
        }
        PlaybackParameters playbackParameters = new PlaybackParameters(speedValue, 1.0f);
        ExoPlayer playbackController = VideoPlayerActivity.player;
        if (playbackController != null) {
            playbackController.setPlaybackParameters(playbackParameters);
        }
        // The label is updated even when there is no player. Float concatenation gives text such
        // as "1.25 X" or "2.0 X".
        activity.speedText.setText(speedValue + " X");
        // Returning true marks the menu click as handled.
        return true;
    }
}
