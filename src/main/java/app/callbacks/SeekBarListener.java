/*
 * Lets the user scrub the audio player's track with its SeekBar by seeking the MediaPlayer while
 * dragging. Touch start and touch stop are ignored.
 */
package app.callbacks;

import android.widget.SeekBar;

import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final AudioPlayer player;

    public SeekBarListener(AudioPlayer activity) {
        this.player = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. Programmatic setProgress calls, including the one below, report
        // fromUser as false, so they do not loop back into a seek.
        if (fromUser) {
            player.mediaPlayer.seekTo(progress);
            // Snaps the bar to the position the player actually reached, which may differ from the
            // requested progress.
            player.seekBar.setProgress(player.mediaPlayer.getCurrentPosition());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
