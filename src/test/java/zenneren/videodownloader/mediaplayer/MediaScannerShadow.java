package zenneren.videodownloader.mediaplayer;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * The host's media scanner (registered in robolectric.properties): a scanned file enters the media
 * store stand-in, a vanished one leaves it, and the callback gets the file's store URI (null when
 * it no longer exists), as on a device.
 */
@Implements(MediaScannerConnection.class)
public class MediaScannerShadow {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            Uri uri = null;
            if (new File(path).exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, path);
                boolean video = path.matches("(?i).*\\.(mp4|m4v|3gp|mkv|webm|mov|avi)");
                uri = context.getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Files.getContentUri("external"), values);
            } else {
                context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                        MediaStore.MediaColumns.DATA + "=?", new String[]{path});
            }
            if (callback != null) callback.onScanCompleted(path, uri);
        }
    }
}
