/*
 * Runs after the media scanner finishes with a file and opens the system share chooser for it as
 * audio. The stored title is used for both the subject and the title extras.
 */
package app.callbacks;

import zenneren.videodownloader.mediaplayer.R;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;

public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {

    private final AudioPlayer player;
    private final String shareTitle;

    public ShareScanListener(AudioPlayer player, String shareTitle) {
        this.player = player;
        this.shareTitle = shareTitle;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Activity audioPlayer = player;
        String title = shareTitle;
        int defaultValue = AudioPlayer.DEFAULT_VALUE;

        Objects.requireNonNull(audioPlayer);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("audio/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TITLE, title);
        // The scanned Uri goes in the stream extra. The read-grant flag below lets the receiving
        // app open that content Uri. If the scan produced no Uri, this extra is null.
        shareIntent.putExtra("android.intent.extra.STREAM", uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The chooser heading comes from a string resource, not from shareTitle, which only fills
        // the extras.
        audioPlayer.startActivity(Intent.createChooser(shareIntent, audioPlayer.getString(R.string.share_this_video)));
    }
}
