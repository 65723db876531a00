/*
 * Toggles playback of the audio player's MediaPlayer on each click. It switches the play button
 * icon to show the action the next tap will take.
 */
package app.callbacks;

import android.view.View;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;

public class PlayPauseClickListener implements View.OnClickListener {

    private final AudioPlayer player;

    public PlayPauseClickListener(AudioPlayer activity) {
        this.player = activity;
    }

    @Override
    public void onClick(View view) {
        // When mediaPlayer is null, neither branch runs, so the tap does nothing and the icon is
        // left unchanged.
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
            player.mediaPlayer.pause();
            player.playButton.setImageResource(R.drawable.play_vplay);
        } else if (player.mediaPlayer != null) {
            // The icon switches to pause before start is called, so while playing the button
            // offers pause.
            player.playButton.setImageResource(R.drawable.pause_vplayer);
            player.mediaPlayer.start();
        }
    }
}
