/*
 * Robolectric tests that open VideoCutterActivity on the sample video, drag the range seek bar to
 * pick the first half, pick an output format in the format spinner and tap Done. They then check
 * the audio file the conversion writes and the AudioPlayer intent it starts. Each test uses the
 * shared steps in the same order: openCutter, then drag, then choose, then convert. convert waits
 * in real time, because the conversion finishes away from the main looper. The last test checks
 * that a format the converter cannot write leaves no file behind and shows a failure toast.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import mediastore.MediaStoreProvider;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;
import zenneren.videodownloader.mediaplayer.rucutter.CutterMedia;

@RunWith(RobolectricTestRunner.class)
public class VideoCutterActivityTest {
    /** Opens the cutter on the sample video, as the gallery does (mode 999); its video view prepares. */
    private VideoCutterActivity openCutter() throws Exception {
        File video = CutterMedia.sampleVideo();
        Intent intent = new Intent().putExtra("videopath", video.getPath());
        VideoCutterActivity cutter = Robolectric.buildActivity(VideoCutterActivity.class, intent).setup().get();
        // Idling the main looper for 100 ms runs the posted prepare callbacks of the video view;
        // the next assertion needs maxDuration already taken from the two-second sample.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(2000, cutter.maxDuration);
        return cutter;
    }

    /**
     * All three events share one timestamp and a y of 10, so they form a single gesture: the down
     * at fromX grabs the thumb there, the move carries it to toX and the up releases it.
     */
    private static void drag(android.view.View bar, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    private static void choose(VideoCutterActivity cutter, int format) {
        ((Spinner) cutter.findViewById(R.id.videoformat)).setSelection(format);
        // The spinner's selection callback is delivered through the main looper, so it must be
        // idled before outputFormat is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Taps Done and returns the audio player's intent that the finished conversion starts. */
    private static Intent convert(VideoCutterActivity cutter) throws Exception {
        // The click starts the conversion; getNextStartedActivity stays null until the finished
        // conversion starts the player.
        cutter.findViewById(R.id.done).performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        CutterMedia.waitFor(() -> (started[0] = shadowOf(cutter).getNextStartedActivity()) != null);
        assertEquals(AudioPlayer.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void extractsTheAudioOfTheChosenRangeAsM4a() throws Exception {
        VideoCutterActivity cutter = openCutter();
        int width = cutter.rangeSeekBar.getWidth();
        // Dragging the left thumb from 0 to half the bar's width moves the start to the middle:
        // 2000 ms × 0.5 = 1000 ms, with 20 ms allowed for pixel rounding, while the end stays at
        // 2000.
        drag(cutter.rangeSeekBar, 0, width / 2f);
        assertEquals(1000, cutter.selectionStart, 20);
        assertEquals(2000, cutter.selectionEnd);
        choose(cutter, 2);
        assertEquals("m4a", cutter.outputFormat);

        File audio = new File(convert(cutter).getStringExtra("audiopath"));
        // The output is written directly in outputDir, not in a subfolder.
        assertEquals(new File(VideoCutterActivity.outputDir, audio.getName()), audio);
        assertTrue(audio.getName().endsWith(".m4a"));
        // A handler list of just "soun" means the file holds a sound track and no video track.
        assertEquals("soun", CutterMedia.handlers(audio));
        // The chosen range is 1000 to 2000 ms, so the file should last about one second, within
        // 0.15 s.
        assertEquals(1.0, CutterMedia.seconds(audio), 0.15);
        assertFalse(cutter.progressDialog.isShowing());
    }

    @Test
    public void extractsTheChosenRangeAsMp3ByDefaultAndPlaysIt() throws Exception {
        VideoCutterActivity cutter = openCutter();
        drag(cutter.rangeSeekBar, 0, cutter.rangeSeekBar.getWidth() / 2f);
        // No format was chosen, so the spinner's default gives mp3.
        assertEquals("mp3", cutter.outputFormat);
        Intent started = convert(cutter);
        assertTrue(started.getStringExtra("audiopath").endsWith(".mp3"));

        // Opening AudioPlayer with the very intent the cutter started checks that its audiopath
        // extra is enough to play the file.
        AudioPlayer player = Robolectric.buildActivity(AudioPlayer.class, started).setup().get();
        // The seek bar's maximum follows the file's length in milliseconds, about 1000 here.
        assertEquals(1000, player.seekBar.getMax(), 150);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void extractsTheChosenRangeAsWavAndFlac() throws Exception {
        VideoCutterActivity cutter = openCutter();
        drag(cutter.rangeSeekBar, 0, cutter.rangeSeekBar.getWidth() / 2f);
        // The same cutter and range are converted twice in a row, first with spinner index 4 and
        // then index 1, so a second conversion must work after the first.
        for (int format : new int[]{4, 1}) {
            choose(cutter, format);
            File audio = new File(convert(cutter).getStringExtra("audiopath"));
            assertTrue(audio.getName().endsWith(format == 4 ? ".wav" : ".flac"));
            // Element 0 of mediaInfo is compared as a duration in milliseconds, about 1000 for the
            // one-second range.
            assertEquals(1000, MediaStoreProvider.mediaInfo(audio)[0], 150);
            // The first four bytes are the container's signature, RIFF for WAV and fLaC for FLAC,
            // which shows the right writer was used and not only the right extension.
            byte[] head = Arrays.copyOf(Files.readAllBytes(audio.toPath()), 4);
            assertEquals(format == 4 ? "RIFF" : "fLaC", new String(head, StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void aFormatTheConverterCannotWriteLeavesNoFile() throws Exception {
        VideoCutterActivity cutter = openCutter();
        // wma has no encoder here; the converter fails on it.
        choose(cutter, 3);
        assertEquals("wma", cutter.outputFormat);
        cutter.findViewById(R.id.done).performClick();
        // On failure no activity starts, so the wait is for the toast instead.
        CutterMedia.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(cutter.getString(R.string.audio_failed), ShadowToast.getTextOfLatestToast());
        // The failed conversion must leave no partial file at the planned output path.
        assertFalse(new File(cutter.outputPath).exists());
        assertFalse(cutter.progressDialog.isShowing());
    }
}
