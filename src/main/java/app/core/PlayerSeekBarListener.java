/*
 * Seeks the shared static activePlayer when the user drags the seek bar; the other callbacks and
 * the constructor do nothing.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlayer;

import android.widget.SeekBar;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public class PlayerSeekBarListener
implements SeekBar.OnSeekBarChangeListener {
    public PlayerSeekBarListener(VideoPlayerActivity videoPlayerActivity) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code, such as a position update, is skipped, so only the user's drags
        // move the player.
        if (!fromUser) return;
        ExoPlayer player = VideoPlayerActivity.activePlayer;
        if (player == null) return;
        // progress goes to seekTo unchanged, and seekTo takes milliseconds, so the bar's range
        // must be in milliseconds too.
        player.seekTo(progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
