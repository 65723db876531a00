/*
 * Runs the trimmer end to end. The launch intent is built the way the gallery builds it, and the
 * activity loads the 2 s sample. The range is then narrowed to its first second, and Done starts
 * the cut. Finally the preview screen is checked against the file that the cut wrote. Background
 * work is awaited by CutterMedia.waitFor, which runs the main looper between checks.
 */
package zenneren.videodownloader.mediaplayer.rucutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;

import app.callbacks.UriHelper;
import zenneren.videodownloader.mediaplayer.R;

@RunWith(RobolectricTestRunner.class)
public class ActVideoTrimmerTest {
    @Test
    public void cutWritesTheChosenRangeAndThePreviewPlaysIt() throws Exception {
        File video = CutterMedia.sampleVideo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The gallery's launcher: the trimmer opens with the options and the video.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The launcher is registered while the host is only created and not yet started, as the
        // activity result API requires.
        ActivityResultLauncher<Intent> launcher = host.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> { });
        UriHelper.Builder builder = new UriHelper.Builder(video.getPath());
        builder.options.enabled = true;
        builder.launch(host, launcher);
        // The builder starts the trimmer through the launcher. The shadow records that intent
        // instead of opening it, so the test reads it back and builds the trimmer from it.
        Intent trimIntent = shadowOf(host).getNextStartedActivity();

        ActVideoTrimmer trimmer = Robolectric.buildActivity(ActVideoTrimmer.class, trimIntent).setup().get();
        CutterMedia.waitFor(() -> trimmer.isValidRange && trimmer.trimEnd == 2);
        // The user narrows the range to its first second; the range listener hands it to the command.
        trimmer.rangeSeekBar.setMaxStartValue(1).apply();
        assertEquals("00:00:01", trimmer.endDurationText.getText().toString());
        // A tap comes later than 800 ms after the screen opened (the double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        trimmer.findViewById(R.id.done).performClick();

        Intent[] started = new Intent[1];
        // A one-slot array lets the lambda keep the intent it polls for.
        CutterMedia.waitFor(() -> (started[0] = shadowOf(trimmer).getNextStartedActivity()) != null);
        assertEquals(RUVideoPreviewActivity.class.getName(), started[0].getComponent().getClassName());
        File cut = new File(started[0].getStringExtra("trimmed_video_path"));
        Calendar now = Calendar.getInstance();
        // Calendar months count from 0, hence the +1: a cut made on 5 March must have a name that
        // begins trimmed_video_<year>_3_5_.
        assertTrue(cut.getName(), cut.getName().startsWith("trimmed_video_" + now.get(Calendar.YEAR) + "_"
                + (now.get(Calendar.MONTH) + 1) + "_" + now.get(Calendar.DAY_OF_MONTH) + "_"));
        // The length is checked within 0.15 s of the one-second range, and both the video and the
        // sound track must survive the cut.
        assertEquals(1.0, CutterMedia.seconds(cut), 0.15);
        assertEquals("vide soun", CutterMedia.handlers(cut));

        RUVideoPreviewActivity preview = Robolectric.buildActivity(RUVideoPreviewActivity.class, started[0]).setup().get();
        assertEquals(ShadowVideoView.START, shadowOf(preview.videoView).getCurrentVideoState());
        assertEquals(cut.getPath(), shadowOf(preview.videoView).getVideoPath());
    }
}
