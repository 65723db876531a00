/*
 * On click, asks the media scanner to index the player's current audio file. The result goes to a
 * ShareScanListener titled "Share", which opens the share chooser.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.view.View;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;

public class ShareClickListener implements View.OnClickListener {

    private final AudioPlayer player;

    public ShareClickListener(AudioPlayer activity) {
        this.player = activity;
    }

    @Override
    public void onClick(View view) {
        String path = player.audioPath;

        Objects.requireNonNull(player);

        // Scanning first yields a content Uri for the file. Passing null as the MIME types lets
        // the scanner infer the type from the path.
        MediaScannerConnection.scanFile(
                player,
                new String[]{path},
                null,
                new ShareScanListener(player, "Share")
        );
    }
}
