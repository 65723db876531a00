/*
 * Media scan completion callback that only logs the scanned path and the resulting URI. It holds
 * no state, so the single INSTANCE can be reused for any scan.
 */
package app.albetia.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class ScanLogListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanLogListener INSTANCE = new ScanLogListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int i = AudioListFragment.DEFAULT_MODE;
        Log.e("aaaaa", "Scanned " + path + ':');
        Log.e("aaaaa", "-> uri=" + uri);
    }
}
