package zenneren.videodownloader.mediaplayer.rucutter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.content.pm.ProviderInfo;
import android.provider.MediaStore;

import org.mp4parser.IsoFile;
import zenneren.videodownloader.mediaplayer.StartSupport;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import mediastore.MediaStoreProvider;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The device side of the cutter tests: the sample video and waits for the work the jobs hand to threads. */
public final class CutterMedia {
    private CutterMedia() {
    }

    /** The host's sample video (2 s of video and AAC audio). */
    public static File sampleVideo() {
        // As on a device, the public folders (Download...) lie inside the external storage that the
        // media store indexes; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath());
        // The host's media store and sample video (installHost without its web server).
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
        StartSupport.putMedia(new File(Environment.getExternalStorageDirectory(), "Movies/sample.mp4"));
        // A device has its Downloads folder (the trimmer makes only its own folder inside).
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        return new File(Environment.getExternalStorageDirectory(), "Movies/sample.mp4");
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("timed out");
    }

    /** Length of an MP4 file in seconds, with its track kinds ("vide", "soun"). */
    public static double seconds(File mp4) throws Exception {
        try (IsoFile iso = new IsoFile(mp4.getPath())) {
            return iso.getMovieBox().getMovieHeaderBox().getDuration()
                    / (double) iso.getMovieBox().getMovieHeaderBox().getTimescale();
        }
    }

    public static String handlers(File mp4) throws Exception {
        StringBuilder kinds = new StringBuilder();
        try (IsoFile iso = new IsoFile(mp4.getPath())) {
            for (org.mp4parser.boxes.iso14496.part12.TrackBox t : iso.getMovieBox().getBoxes(org.mp4parser.boxes.iso14496.part12.TrackBox.class)) {
                kinds.append(t.getMediaBox().getHandlerBox().getHandlerType()).append(' ');
            }
        }
        return kinds.toString().trim();
    }
}
