/*
 * A click handler that forwards a tap to the audio player's onBackPressed, so the tapped view acts
 * like the back key.
 */
package app.callbacks;

import android.view.View;

import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;

public class BackPressListener implements View.OnClickListener {

    private final AudioPlayer player;

    public BackPressListener(AudioPlayer activity) {
        this.player = activity;
    }

    @Override
    public void onClick(View v) {
        player.onBackPressed();
    }
}
