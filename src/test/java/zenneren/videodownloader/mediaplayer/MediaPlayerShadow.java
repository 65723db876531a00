package zenneren.videodownloader.mediaplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

import mediastore.MediaStoreProvider;

/**
 * The host's media player (registered in robolectric.properties): as on a device, it knows the
 * duration of a file it is given, read from the file by the media store stand-in's reader.
 */
@Implements(MediaPlayer.class)
public class MediaPlayerShadow extends ShadowMediaPlayer {
    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        describe(DataSource.toDataSource(path), new File(path));
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) throws IOException {
        describe(DataSource.toDataSource(context, uri), MediaRetrieverShadow.fileOf(uri));
        super.setDataSource(context, uri);
    }

    private static void describe(DataSource source, File file) {
        if (file.isFile()) addMediaInfo(source, new MediaInfo((int) MediaStoreProvider.mediaInfo(file)[0], 0));
    }
}
