/*
 * Checks that a tap on a video in Gallery routes by the static StartActivity.galleryMode: mode 888
 * starts ActVideoTrimmer with the path under "trim_video_uri", and mode 999 starts
 * VideoCutterActivity with it under "videopath". tapVideo sets the mode, builds a new Gallery,
 * waits for the VideoInfoTabFragment2 list to hold two rows, taps the video row and returns the
 * started intent.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.albetia.ui.VideoInfoTabFragment2;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;
import zenneren.videodownloader.mediaplayer.rucutter.CutterMedia;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /** Opens the gallery in the given mode and taps the video on its all-videos page. */
    private static Intent tapVideo(int mode) throws Exception {
        // The mode is a static field, so it is set before the activity is built.
        StartActivity.galleryMode = mode;
        Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        CutterMedia.waitFor(() -> {
            for (Fragment f : gallery.getSupportFragmentManager().getFragments()) {
                if (f instanceof VideoInfoTabFragment2 && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rv_content_tab);
                }
            }
            // Two rows means the ad slot plus the one sample video.
            return list[0] != null && list[0].getAdapter().getItemCount() == 2;
        });
        // The looper is idled so that row 1 is laid out before findViewByPosition looks it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Row 0 is the ad slot, row 1 the video.
        list[0].getLayoutManager().findViewByPosition(1).performClick();
        return shadowOf(gallery).getNextStartedActivity();
    }

    @Test
    public void aTapOpensTheTrimmerInCutModeAndTheConverterInAudioMode() throws Exception {
        // The sample video is the only one on the device, so its path must be the one carried by
        // both intents.
        File video = CutterMedia.sampleVideo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent trim = tapVideo(888);
        assertEquals(ActVideoTrimmer.class.getName(), trim.getComponent().getClassName());
        assertEquals(video.getPath(), trim.getStringExtra("trim_video_uri"));

        // The second call builds its own Gallery, so each mode is tested on a fresh screen.
        Intent convert = tapVideo(999);
        assertEquals(VideoCutterActivity.class.getName(), convert.getComponent().getClassName());
        assertEquals(video.getPath(), convert.getStringExtra("videopath"));
    }
}
