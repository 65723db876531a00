/*
 * Connects MediaScannerConnection to the Android share sheet. When a scan completes, an
 * ACTION_SEND intent carrying the scanned content URI is wrapped in a chooser and started from the
 * stored fragment.
 */
package app.albetia.ui;

import zenneren.videodownloader.mediaplayer.R;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.Objects;

/**
 * When the media scanner finishes a file, this opens a chooser that shares the scanned URI with
 * the given title: audio from AudioListFragment, video from TrimmedVideosFragment.
 */
public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Fragment fragment;
    public final String title;

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Fragment audioFragment = this.fragment;
        String title = this.title;
        int i = AudioListFragment.DEFAULT_MODE;
        Objects.requireNonNull(audioFragment);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(audioFragment instanceof TrimmedVideosFragment ? "video/*" : "audio/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        // The share uses the URI the scanner returned, not the file path.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(32768);
        // The chooser is launched from the fragment and titled with one of its string resources.
        // The fragment must still be attached when the scan finishes, because startActivity and
        // getString on a detached fragment throw.
        audioFragment.startActivity(Intent.createChooser(intent, audioFragment.getString(R.string.share_this_video)));
    }

    public ShareScanListener(final Fragment audioFragment, final String title) {
        this.fragment = audioFragment;
        this.title = title;
    }
}
