/*
 * Asks the system media scanner to index one file. The constructor opens a connection,
 * onMediaScannerConnected scans the file's absolute path, and onScanCompleted closes the
 * connection.
 */
package ads;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public MediaScannerConnection scannerConnection;
    public File imgFile;

    public MediaScanner(Context context, File imgFile) {
        //Constructor
        this.imgFile = imgFile;
        scannerConnection = new MediaScannerConnection(context, this);
        // connect() returns before the connection is ready, so the scan can only start in
        // onMediaScannerConnected.
        scannerConnection.connect();

    }

    @Override
    public void onMediaScannerConnected() {
        //connected
        scannerConnection.scanFile(imgFile.getAbsolutePath(), null);

    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
        //Scan completed
        scannerConnection.disconnect();
    }
}
