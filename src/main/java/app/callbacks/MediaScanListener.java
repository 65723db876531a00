/*
 * Media scanner callback that only logs the scanned path when a scan finishes. It does not keep
 * the trimmer passed to its constructor, and it ignores the content URI.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(ActVideoTrimmer videoTrimmer) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("TAG", "Finished scanning " + path);
    }
}
