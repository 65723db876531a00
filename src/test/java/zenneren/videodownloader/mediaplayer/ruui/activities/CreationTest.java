/*
 * Robolectric tests for the Creation screen's two pager pages: trimmed videos first, converted
 * audio second. Each test places media files in the public Downloads folders, builds the activity,
 * and waits for the pager and then for the page's RecyclerView to fill. findList finds a page's
 * list by fragment class, rowName reads a row's label once the main looper has run, and
 * openSheetItem opens a row's options sheet and taps one of its items. The tests check which
 * activity and extra a row tap starts, that rename and delete change the files on disk and reload
 * the list, that a vanished file's details show no length, and that tearing the screen down during
 * a reload is quiet.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.albetia.ui.AudioListFragment;
import app.albetia.ui.LoadVideosTask;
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
        // Waits until the adapter exists and holds exactly one row, so the lookup of position 0
        // below never runs against an empty adapter or one that is still loading.
        CutterMedia.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Idling the main looper for 100 ms lets a layout pass attach row 0; findViewByPosition
        // only returns rows that have been laid out, and returns null otherwise.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getLayoutManager().findViewByPosition(0);
        // Checking the label first confirms that the tap goes to the file the caller expects.
        assertEquals(name, ((TextView) row.findViewById(R.id.textView)).getText().toString());
        row.findViewById(R.id.mainview).performClick();
        // The intent is taken from the activity's shadow, so it is the next start still pending;
        // it is null if the click started nothing.
        return shadowOf(creation).getNextStartedActivity();
    }

    @Test
    public void listsTheCutAndTheAudioAndOpensEach() throws Exception {
        CutterMedia.sampleVideo();
        // Grants both storage permissions up front, so the screen's permission check passes before
        // it scans the folders.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The trimmed video goes in "Video Trim" and the audio in "Video To Audio" under
        // Downloads; these are the folders whose files the two pages are expected to list.
        File cut = StartSupport.putMedia(new File(downloads, "Video Trim/trimmed_video_2026_12_17_9_5_1.mp4"));
        File audio = StartSupport.putMedia(new File(downloads, "Video To Audio/2026_12_17_09_06_00.m4a"));

        Creation creation = Robolectric.buildActivity(Creation.class).setup().get();
        // The pager's page fragments are only searched once its adapter is set.
        CutterMedia.waitFor(() -> creation.viewPager.getAdapter() != null);

        // A tap on the trimmed row must start RUVideoPreviewActivity with the file's path under
        // "trimmed_video_path".
        Intent preview = openOnlyRow(creation, findList(creation, TrimmedVideosFragment.class), cut.getName());
        assertEquals(RUVideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(cut.getPath(), preview.getStringExtra("trimmed_video_path"));

        // Index 1 selects the audio page; findList then waits until that page's fragment has a
        // view.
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

    @Test
    public void renamesAndDeletesTheRowTapped() throws Exception {
        CutterMedia.sampleVideo();
        File trims = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Trim");
        // Three trimmed videos, so the list holds two video rows, then the ad row, then the third
        // video, which makes four rows.
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) StartSupport.putMedia(new File(trims, name));
        Creation creation = Robolectric.buildActivity(Creation.class).setup().get();
        CutterMedia.waitFor(() -> creation.viewPager.getAdapter() != null);
        RecyclerView list = findList(creation, TrimmedVideosFragment.class);
        // Two videos, the ad row, then the third video as row 3.
        CutterMedia.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // The label is saved before the rename because row 3 shows a different name after the
        // reload.
        String third = rowName(list, 3);
        // A reload installs a new adapter, so a change in adapter identity is what shows the
        // reload has finished.
        RecyclerView.Adapter<?> before = list.getAdapter();
        Dialog rename = openSheetItem(list, 3, R.id.renamefile);
        // The rename field is prefilled with the name minus its last four characters; for example
        // "c.mp4" gives "c".
        assertEquals(third.substring(0, third.length() - 4), ((EditText) rename.findViewById(R.id.renameedit)).getText().toString());
        ((EditText) rename.findViewById(R.id.renameedit)).setText("renamed");
        // Confirming with "renamed" must produce "renamed.mp4", so the ".mp4" extension is kept
        // while the old file is gone.
        rename.findViewById(R.id.okbtn).performClick();
        assertFalse(new File(trims, third).exists());
        assertTrue(new File(trims, "renamed.mp4").exists());
        // The list is loaded again and shows the new name.
        CutterMedia.waitFor(() -> list.getAdapter() != before && list.getAdapter().getItemCount() == 4);
        List<String> names = new ArrayList<>();
        // Rows 0, 1 and 3 are read and row 2 is skipped, because the ad row has no file label.
        for (int row : new int[]{0, 1, 3}) names.add(rowName(list, row));
        assertTrue(names.contains("renamed.mp4"));
        assertFalse(names.contains(third));

        // After the reload row 3 may hold a different file, so its name is read again before the
        // delete.
        String gone = rowName(list, 3);
        openSheetItem(list, 3, R.id.deletefile).findViewById(R.id.okbtn).performClick();
        assertFalse(new File(trims, gone).exists());
        // One second of looper time lets the removal reach the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Four rows drop to three (two videos and the ad row); the child count must drop too,
        // which shows the view was refreshed and not only the adapter.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, list.getChildCount());
        assertFalse(Arrays.asList(rowName(list, 0), rowName(list, 1)).contains(gone));
    }

    @Test
    public void aFileGoneFromDiskShowsNoLengthInItsDetailsAndEachAdRowLoadsIntoItself() throws Exception {
        CutterMedia.sampleVideo();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File trims = new File(downloads, "Video Trim");
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) StartSupport.putMedia(new File(trims, name));
        File audio = StartSupport.putMedia(new File(downloads, "Video To Audio/2026_12_17_09_06_00.m4a"));
        Creation creation = Robolectric.buildActivity(Creation.class).setup().get();
        CutterMedia.waitFor(() -> creation.viewPager.getAdapter() != null);
        RecyclerView list = findList(creation, TrimmedVideosFragment.class);
        CutterMedia.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);

        // Row 2 is the ad row. Rebound after another ad row was made, it shows its own placeholder.
        RecyclerView.ViewHolder adRow = list.findViewHolderForAdapterPosition(2);
        View shimmer = adRow.itemView.findViewById(R.id.shimmer_view_container_small_banner);
        // The shimmer is hidden first, so that making it visible again can only come from the
        // rebind below.
        shimmer.setVisibility(View.GONE);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Another ad-type holder is created before the rebind, so the check covers binding an old
        // ad row after a newer one exists; the shimmer must come back on this row's own view.
        adapter.onCreateViewHolder(list, adapter.getItemViewType(2));
        adapter.onBindViewHolder(adRow, 2);
        assertEquals(View.VISIBLE, shimmer.getVisibility());

        // The file is removed from disk while row 0 still shows it.
        assertTrue(new File(trims, rowName(list, 0)).delete());
        openSheetItem(list, 0, R.id.detailfile);
        // The details dialog is the latest dialog, and its duration field must read "0:00" for the
        // missing file.
        assertEquals("0:00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.durationtxt)).getText().toString());

        creation.viewPager.setCurrentItem(1);
        RecyclerView audios = findList(creation, AudioListFragment.class);
        CutterMedia.waitFor(() -> audios.getAdapter() != null && audios.getAdapter().getItemCount() == 1);
        // The same check runs for a deleted file on the audio page.
        assertTrue(audio.delete());
        openSheetItem(audios, 0, R.id.detailfile);
        assertEquals("0:00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.durationtxt)).getText().toString());
    }

    @Test
    public void leavingTheScreenSoonAfterARenameOrBeforeItsListLoadsIsQuiet() throws Exception {
        CutterMedia.sampleVideo();
        File audio = StartSupport.putMedia(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Video To Audio/2026_12_17_09_06_00.m4a"));
        ActivityController<Creation> controller = Robolectric.buildActivity(Creation.class).setup();
        Creation creation = controller.get();
        CutterMedia.waitFor(() -> creation.viewPager.getAdapter() != null);
        creation.viewPager.setCurrentItem(1);
        RecyclerView audios = findList(creation, AudioListFragment.class);
        CutterMedia.waitFor(() -> audios.getAdapter() != null && audios.getAdapter().getItemCount() == 1);
        // The audio is renamed to "song", which gives "song.m4a" beside the original.
        Dialog rename = openSheetItem(audios, 0, R.id.renamefile);
        ((EditText) rename.findViewById(R.id.renameedit)).setText("song");
        rename.findViewById(R.id.okbtn).performClick();
        assertTrue(new File(audio.getParentFile(), "song.m4a").exists());
        // The screen goes before the list is reloaded a second later.
        Thread.sleep(100);
        // The activity is destroyed while the list reload is still pending; idling two seconds
        // then runs any delayed callbacks against the destroyed screen, and the test passes only
        // if none of them throws.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // A list load that ends after its page has gone updates nothing.
        new LoadVideosTask(new TrimmedVideosFragment(), new Handler(Looper.getMainLooper()),
                new FrameLayout(RuntimeEnvironment.getApplication())).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowName(RecyclerView list, int row) {
        // Pending adapter and layout updates land first; otherwise findViewByPosition can return
        // null and the label read throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) list.getLayoutManager().findViewByPosition(row).findViewById(R.id.textView)).getText().toString();
    }

    /** Taps the row's ⋮, then that item of the sheet, and returns the dialog it opens. */
    private static Dialog openSheetItem(RecyclerView list, int row, int item) {
        // The row's detailclick view opens the sheet as the latest dialog; the lookup after the
        // item's click returns the dialog that item opened.
        list.getLayoutManager().findViewByPosition(row).findViewById(R.id.detailclick).performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static RecyclerView findList(Creation creation, Class<? extends Fragment> page) throws Exception {
        // A one-element array lets the lambda pass out the fragment, because lambdas can only
        // capture effectively final locals.
        Fragment[] found = new Fragment[1];
        CutterMedia.waitFor(() -> {
            for (Fragment f : creation.getSupportFragmentManager().getFragments()) {
                // Only a fragment with a view qualifies, because the list is looked up inside that
                // view; if several match, the last one wins.
                if (page.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        // Both pages use the same list id, audiovideomixerlist.
        return found[0].getView().findViewById(R.id.audiovideomixerlist);
    }
}
