/*
 * When the audio player's MediaPlayer reaches the end of its track, the play button icon resets to
 * play. The button then offers playback again instead of pause.
 */
package app.callbacks;

import android.media.MediaPlayer;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;

public class PlaybackCompleteListener implements MediaPlayer.OnCompletionListener {

    private final AudioPlayer player;

    public PlaybackCompleteListener(AudioPlayer activity) {
        this.player = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.playButton.setImageResource(R.drawable.play_vplay);
    }
}
