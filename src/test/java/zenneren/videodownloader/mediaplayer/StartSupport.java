package zenneren.videodownloader.mediaplayer;

import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import mediastore.MediaStoreProvider;
import zenneren.videodownloader.mediaplayer.rudata.database.MyDatabase;

/** What the host gives the app before it starts (the media store stand-in, media files...). */
public final class StartSupport {
    private StartSupport() {
    }

    /**
     * Registers the media store stand-in and puts two small videos on the device's storage. The
     * app starts as a new process: the database left open by an earlier test is let go.
     */
    public static void installHost() {
        MyDatabase.instance = null;
        // As on a device, the public folders (Download...) lie inside the storage the media store indexes.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath());
        startServer();
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
        File storage = Environment.getExternalStorageDirectory();
        putMedia(new File(storage, "Movies/sample.mp4"));
        putMedia(new File(storage, "DCIM/Camera/clip.mp4"));
    }

    /** Copies the sample video of the test resources to the given file. */
    public static File putMedia(File target) {
        target.getParentFile().mkdirs();
        try (InputStream in = StartSupport.class.getResourceAsStream("/media/sample.mp4")) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return target;
    }

    /** The feedback / more-apps stand-in server (stubs/server), on the port the app's settings name. */
    public static void startServer() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        try {
            server.StandInServer.start(android.net.Uri.parse(app.getString(R.string.feedback_url)).getPort());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
