/*
 * Logs the path and resulting content URI when a media scan finishes; the URI is null when the
 * scan failed.
 */
package app.albetia.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public class ScanLogListener2 implements MediaScannerConnection.OnScanCompletedListener {
    public ScanLogListener2(TrimmedVideosFragment fragment) {
    }


    @Override
    public void onScanCompleted(String s, Uri uri) {
        Log.e("aaaaa", "Scanned " + s + ":");
        Log.e("aaaaa", "-> uri=" + uri);
    }
}
