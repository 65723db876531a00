package zenneren.videodownloader.mediaplayer.ruui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;
import zenneren.videodownloader.mediaplayer.rucutter.CutterMedia;

@RunWith(RobolectricTestRunner.class)
public class VideoCutterActivityTest {
    /** Opens the cutter on the sample video, as the gallery does (mode 999), with the player prepared. */
    private VideoCutterActivity openCutter() throws Exception {
        File video = CutterMedia.sampleVideo();
        Intent intent = new Intent().putExtra("videopath", video.getPath());
        VideoCutterActivity cutter = Robolectric.buildActivity(VideoCutterActivity.class, intent).setup().get();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(video.getPath());
        player.prepare();
        shadowOf(cutter.videoView).getOnPreparedListener().onPrepared(player);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return cutter;
    }

    private static void drag(android.view.View bar, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void extractsTheAudioOfTheChosenRangeAsM4a() throws Exception {
        VideoCutterActivity cutter = openCutter();
        int width = cutter.rangeSeekBar.getWidth();
        drag(cutter.rangeSeekBar, 0, width / 2f);
        assertEquals(1000, cutter.selectionStart, 20);
        assertEquals(2000, cutter.selectionEnd);
        ((Spinner) cutter.findViewById(R.id.videoformat)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("m4a", cutter.outputFormat);
        cutter.findViewById(R.id.done).performClick();

        Intent[] started = new Intent[1];
        CutterMedia.waitFor(() -> (started[0] = shadowOf(cutter).getNextStartedActivity()) != null);
        assertEquals(AudioPlayer.class.getName(), started[0].getComponent().getClassName());
        File audio = new File(started[0].getStringExtra("audiopath"));
        assertEquals(new File(VideoCutterActivity.outputDir, audio.getName()), audio);
        assertTrue(audio.getName().endsWith(".m4a"));
        assertEquals("soun", CutterMedia.handlers(audio));
        assertEquals(1.0, CutterMedia.seconds(audio), 0.15);
        assertFalse(cutter.progressDialog.isShowing());
    }

    @Test
    public void aFormatTheConverterCannotWriteLeavesNoFile() throws Exception {
        VideoCutterActivity cutter = openCutter();
        // mp3 is the default format; the converter fails on it.
        cutter.findViewById(R.id.done).performClick();
        CutterMedia.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(cutter.getString(R.string.audio_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(cutter.outputPath).exists());
        assertFalse(cutter.progressDialog.isShowing());
    }
}
