package zenneren.videodownloader.mediaplayer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import mediastore.MediaStoreProvider;

/**
 * The host's media metadata retriever (registered in robolectric.properties): as on a device, a
 * file it is given reports its duration, and a video its width and height, read from the file by
 * the media store stand-in's reader. Frames stay null.
 */
@Implements(MediaMetadataRetriever.class)
public class MediaRetrieverShadow extends ShadowMediaMetadataRetriever {
    @Implementation
    @Override
    protected void setDataSource(String path) {
        describe(DataSource.toDataSource(path), new File(path));
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        describe(DataSource.toDataSource(context, uri), fileOf(uri));
        super.setDataSource(context, uri);
    }

    /** The file a path or file: URI names (the app hands the media players no other kind). */
    static File fileOf(Uri uri) {
        return new File(uri.getPath());
    }

    private static void describe(DataSource source, File file) {
        if (!file.isFile()) return;
        long[] info = MediaStoreProvider.mediaInfo(file);
        addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(info[0]));
        if (info[1] > 0) {
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(info[1]));
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(info[2]));
        }
    }
}
