package zenneren.videodownloader.mediaplayer.ruui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.albetia.ui.AudioListFragment;
import app.albetia.ui.TrimmedVideosFragment;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.StartSupport;
import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;
import zenneren.videodownloader.mediaplayer.rucutter.CutterMedia;
import zenneren.videodownloader.mediaplayer.rucutter.RUVideoPreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class CreationTest {
    /** Waits for the page's list, then taps its only row and returns what it started. */
    private static Intent openOnlyRow(Creation creation, RecyclerView list, String name) throws Exception {
        CutterMedia.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals(name, ((TextView) row.findViewById(R.id.textView)).getText().toString());
        row.findViewById(R.id.mainview).performClick();
        return shadowOf(creation).getNextStartedActivity();
    }

    @Test
    public void listsTheCutAndTheAudioAndOpensEach() throws Exception {
        CutterMedia.sampleVideo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File cut = StartSupport.putMedia(new File(downloads, "Video Trim/trimmed_video_2026_12_17_9_5_1.mp4"));
        File audio = StartSupport.putMedia(new File(downloads, "Video To Audio/2026_12_17_09_06_00.m4a"));

        Creation creation = Robolectric.buildActivity(Creation.class).setup().get();
        CutterMedia.waitFor(() -> creation.viewPager.getAdapter() != null);

        Intent preview = openOnlyRow(creation, findList(creation, TrimmedVideosFragment.class), cut.getName());
        assertEquals(RUVideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(cut.getPath(), preview.getStringExtra("trimmed_video_path"));

        creation.viewPager.setCurrentItem(1);
        Intent player = openOnlyRow(creation, findList(creation, AudioListFragment.class), audio.getName());
        assertEquals(AudioPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(audio.getPath(), player.getStringExtra("audiopath"));

        // The audio player plays it; play / pause toggles.
        AudioPlayer audioPlayer = Robolectric.buildActivity(AudioPlayer.class, player).setup().get();
        assertTrue(audioPlayer.mediaPlayer.isPlaying());
        assertEquals(2000, audioPlayer.seekBar.getMax());
        audioPlayer.playButton.performClick();
        assertFalse(audioPlayer.mediaPlayer.isPlaying());
        // Share: the file is scanned, then offered as audio.
        audioPlayer.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(audioPlayer).getNextStartedActivity();
        assertEquals("audio/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertEquals(audioPlayer.getString(R.string.share_this_video), chooser.getStringExtra(Intent.EXTRA_TITLE));
    }

    private static RecyclerView findList(Creation creation, Class<? extends Fragment> page) throws Exception {
        Fragment[] found = new Fragment[1];
        CutterMedia.waitFor(() -> {
            for (Fragment f : creation.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0].getView().findViewById(R.id.audiovideomixerlist);
    }
}
