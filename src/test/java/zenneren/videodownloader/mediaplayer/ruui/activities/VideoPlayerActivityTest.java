/*
 * Robolectric tests that drive VideoPlayerActivity over two videos registered through
 * MediaStoreProvider. They cover its controls, the end-of-video dialog, the more menu, the sleep
 * timer, subtitle settings and the first-run guide. Before each test, putVideos resets the
 * activity's static subtitle fields and registers the videos. start launches the player at an
 * index into the loaded ids, and closePlayer tears it down afterwards. The player is a static
 * field that works on its own thread, so waitFor mixes looper time with real sleeps until the
 * wanted playback state arrives. row lays out a dialog's RecyclerView so its rows exist and can be
 * clicked.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.media.MediaMetadataCompat;
import android.content.pm.ProviderInfo;
import android.provider.MediaStore;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.core.MediaSessionCallback;
import mediastore.MediaStoreProvider;
import model.VideoInfo;
import storage.FileDeleter;
import repository.MediaRepository;
import utils.PlayerPrefs;
import utils.PrefsHelper;
import utils.ScaleMode;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.rucutter.CutterMedia;
import zenneren.videodownloader.mediaplayer.StartSupport;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * ids and names are filled in the same loop, so index i of each refers to the same video;
     * start hands the player ids plus an index.
     */
    private final ArrayList<Long> ids = new ArrayList<>();
    private final ArrayList<String> names = new ArrayList<>();
    private ActivityController<VideoPlayerActivity> controller;
    private VideoPlayerActivity activity;

    @Before
    public void putVideos() {
        // These static fields outlive a single test in the same process, so they are reset to give
        // every test the same subtitle state; the subtitle test checks changes made from these
        // values.
        VideoPlayerActivity.subtitleEnabled = true;
        VideoPlayerActivity.currentSubtitle = null;
        VideoPlayerActivity.subtitleColor = 1;
        VideoPlayerActivity.subtitleSize = 20f;
        // the media store stand-in and two videos on the device (StartSupport's, without its server)
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // Registering the provider under MediaStore.AUTHORITY makes the app's media store queries
        // reach MediaStoreProvider.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
        StartSupport.putMedia(new File(Environment.getExternalStorageDirectory(), "Movies/sample.mp4"));
        StartSupport.putMedia(new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4"));
        // Indices 0 and 1 follow the order loadVideos returns, which is why the tests compare
        // against names instead of the file names written above.
        for (VideoInfo video : MediaRepository.getInstance().loadVideos(RuntimeEnvironment.getApplication())) {
            ids.add(video.id);
            names.add(video.getName());
        }
        // Marking the guide as seen keeps its dialog from covering the player in every test but
        // the one that clears this flag.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "SHOWN_GUIDE", true);
    }

    @After
    public void closePlayer() {
        // Teardown is skipped when no test started a player or when the activity is already
        // destroyed.
        if (controller != null && !activity.isDestroyed()) controller.pause().stop().destroy();
    }

    private void start(int number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("EXTRA_VIDEO_NUMBER", number).putExtra("EXTRA_VIDEO_ARRAY", ids);
        // setup runs create, start and resume; the player then loads on its own thread, so start
        // waits for STATE_READY.
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        activity = controller.get();
        waitFor(Player.STATE_READY);
    }

    /** The player works on its own thread; its events reach the main looper. */
    private void waitFor(int state) {
        // The loop allows at most 300 rounds, each 10 ms of looper time plus a 5 ms real sleep,
        // about 1.5 s of real time, before the assertion below decides.
        for (int i = 0; i < 300 && VideoPlayerActivity.player.getPlaybackState() != state; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException ignored) {
            }
        }
        // A last idle runs callbacks posted by the final state change before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The failure message is the stack trace of the player's error, so a video that failed to
        // load shows why.
        assertEquals(android.util.Log.getStackTraceString(VideoPlayerActivity.player.getPlayerError()), state, VideoPlayerActivity.player.getPlaybackState());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(Dialog dialog, int list, int position) {
        RecyclerView recyclerView = dialog.findViewById(list);
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition finds nothing; 1000 by 1000 leaves room for the rows
        // the tests use.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 1000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void controlsChangeThePlayer() {
        start(0);
        assertEquals(names.get(0), activity.videoInfo.getName());
        assertTrue(VideoPlayerActivity.player.getPlayWhenReady());

        // seek bar
        SeekBar seekBar = activity.findViewById(R.id.sb_progress);
        seekBar.setProgress(1500);
        ((SeekBar.OnSeekBarChangeListener) shadowOf(seekBar).getOnSeekBarChangeListener()).onProgressChanged(seekBar, 1500, true);
        assertEquals(1500, VideoPlayerActivity.player.getCurrentPosition());

        // speed menu
        click(R.id.tv_speed);
        ShadowPopupMenu popup = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        // The menu item is picked through the popup's listener, since the menu is not drawn;
        // speed6 gives speed 1.5 and the label "1.5 X".
        popup.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.speed6));
        assertEquals(1.5f, VideoPlayerActivity.player.getPlaybackParameters().speed, 0f);
        assertEquals("1.5 X", activity.speedText.getText().toString());

        // lock and unlock
        click(R.id.tv_lock);
        assertTrue(activity.playerView.locked);
        assertEquals(View.GONE, activity.bottomControls.getVisibility());
        assertEquals(View.VISIBLE, activity.unlockButton.getVisibility());
        click(R.id.tv_unlock);
        assertFalse(activity.playerView.locked);
        assertEquals(View.VISIBLE, activity.topControls.getVisibility());

        // resize cycles from fit to crop; scale mode is remembered; fit fills the screen
        click(R.id.tv_resize);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, activity.playerView.getResizeMode());
        click(R.id.tv_scale);
        assertEquals(ScaleMode.FILL, PlayerPrefs.getScaleMode(activity));
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, activity.playerView.getResizeMode());
        click(R.id.tv_fit);
        assertTrue(activity.fitButton.isActivated());

        // next keeps the place of the first video; the "next in" panel goes back to it there
        VideoPlayerActivity.player.seekTo(1000);
        click(R.id.tv_next);
        assertEquals(names.get(1), activity.videoInfo.getName());
        click(R.id.tv_playlist);
        // Row 0 of the playlist panel is the first video.
        row(activity.playlistPanel.dialog, R.id.rv_content_dialog, 0).performClick();
        assertEquals(names.get(0), activity.videoInfo.getName());
        assertEquals(1000, VideoPlayerActivity.player.getCurrentPosition());

        // the media session's title; volume past the maximum boosts the loudness
        assertEquals(names.get(0), new MediaSessionCallback(activity).getMetadata(VideoPlayerActivity.player).getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The stream starts at its maximum, so one more volume-up step cannot raise it and raises
        // boostLevel to 1 instead, which sets the loudness enhancer's gain to 200.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        activity.playerView.changeVolume(true);
        assertEquals(1, activity.playerView.boostLevel);
        assertEquals(200f, VideoPlayerActivity.loudnessEnhancer.getTargetGain(), 0f);

        // exit asks first
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the exit; idling lets the finish run.
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endOfVideoOffersTheNextAndCountsDown() {
        start(0);
        // Seeking near the end makes STATE_ENDED arrive within waitFor's limit.
        VideoPlayerActivity.player.seekTo(1990);
        waitFor(Player.STATE_ENDED);
        assertNotNull(activity.endVideoDialog);
        assertTrue(activity.endVideoDialog.dialog.isShowing());
        // auto-play is on by default: after 5 s the next video plays
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(6000));
        assertEquals(names.get(1), activity.videoInfo.getName());
        // Starting the next video dismisses the countdown dialog.
        assertFalse(activity.endVideoDialog.dialog.isShowing());

        // after the last video the replay button shows, and starts it again
        VideoPlayerActivity.player.seekTo(1990);
        waitFor(Player.STATE_ENDED);
        assertEquals(View.VISIBLE, activity.controlsLayout.getVisibility());
        click(R.id.tv_replay);
        assertEquals(View.GONE, activity.controlsLayout.getVisibility());
        assertTrue(VideoPlayerActivity.player.getPlayWhenReady());
    }

    @Test
    public void moreMenuAndSleepTimer() {
        start(0);
        click(R.id.tv_more);
        Dialog more = ShadowDialog.getLatestDialog();
        // Rows 3, 4 and 5 of the more menu are checked by their effects: repeat-one mode, the
        // view_night overlay shown, and the video surface mirrored with scaleX -1.
        row(more, R.id.rv_content_dialog, 3).performClick();
        assertEquals(Player.REPEAT_MODE_ONE, VideoPlayerActivity.player.getRepeatMode());
        row(more, R.id.rv_content_dialog, 4).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_night).getVisibility());
        row(more, R.id.rv_content_dialog, 5).performClick();
        assertEquals(-1f, activity.playerView.getVideoSurfaceView().getScaleX(), 0f);

        // favourite and cut close the menu
        row(more, R.id.rv_content_dialog, 1).performClick();
        assertTrue(FileDeleter.isFavorite(activity, activity.videoInfo.id));
        click(R.id.tv_more);
        // The menu closed after the favourite tap, so it is opened again; row 0 is the cut entry,
        // which starts an activity with the video's path as trim_video_uri.
        row(ShadowDialog.getLatestDialog(), R.id.rv_content_dialog, 0).performClick();
        Intent cut = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.videoInfo.getPath(), cut.getStringExtra("trim_video_uri"));

        // sleep timer: a preset, then a custom time
        click(R.id.tv_more);
        // Row 8 opens the sleep timer dialog, and its row 2 is a preset.
        row(ShadowDialog.getLatestDialog(), R.id.rv_content_dialog, 8).performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        row(timer, R.id.rv_content_dialog, 2).performClick();
        timer.findViewById(R.id.iv_done).performClick();
        assertNotNull(activity.sleepTimer);
        assertEquals(View.VISIBLE, activity.sleepTimerIcon.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        // After 1.5 s of looper time the text reads 19:5x, so a twenty-minute countdown has
        // started and ticks.
        assertTrue(activity.sleepTimerText.getText().toString().startsWith("19:5"));

        click(R.id.tv_more);
        row(ShadowDialog.getLatestDialog(), R.id.rv_content_dialog, 8).performClick();
        timer = ShadowDialog.getLatestDialog();
        // Row 7 is the custom entry; with one minute set in the picker, 61 s of looper time passes
        // the deadline and the activity finishes.
        row(timer, R.id.rv_content_dialog, 7).performClick();
        ((NumberPicker) timer.findViewById(R.id.picker_min)).setValue(1);
        timer.findViewById(R.id.iv_done).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(61000));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void subtitlesFromTheDevice() throws Exception {
        // The subtitle file sits next to the video in Movies so the picker lists it; it holds one
        // cue from 0 to 2 s.
        File subtitle = new File(Environment.getExternalStorageDirectory(), "Movies/sample.srt");
        try (FileOutputStream out = new FileOutputStream(subtitle)) {
            out.write("1\n00:00:00,000 --> 00:00:02,000\nHello\n".getBytes());
        }
        start(0);
        click(R.id.tv_subtitle);
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.tv_select_subtitle).performClick();
        Dialog files = ShadowDialog.getLatestDialog();
        // The files are listed on a worker thread: real time too.
        CutterMedia.waitFor(() -> files.findViewById(R.id.rv_content).getVisibility() == View.VISIBLE);
        // The .srt file written above is the only entry the picker lists, so it is row 0.
        row(files, R.id.rv_content, 0).performClick();
        assertEquals(subtitle.getPath(), VideoPlayerActivity.currentSubtitle);
        assertTrue(VideoPlayerActivity.subtitleSelected);
        // Choosing a subtitle rebuilds the media item with exactly one subtitle configuration.
        assertEquals(1, VideoPlayerActivity.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.size());
        assertEquals("sample.srt", ((TextView) settings.findViewById(R.id.rb_subtitle)).getText().toString());

        ((RadioGroup) settings.findViewById(R.id.rg_color)).check(R.id.rb_3);
        assertEquals(3, VideoPlayerActivity.subtitleColor);
        ((SeekBar) settings.findViewById(R.id.sb_size_subtitle)).setProgress(10);
        assertEquals(30f, VideoPlayerActivity.subtitleSize, 0f);

        // Choosing none turns subtitles off by disabling the text track type in the player's track
        // selection.
        settings.findViewById(R.id.rb_none).performClick();
        assertFalse(VideoPlayerActivity.subtitleEnabled);
        assertTrue(VideoPlayerActivity.player.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
    }

    @Test
    public void guideShowsOnceOnTheFirstRun() {
        // Clearing the flag set in putVideos makes the guide open on this start.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "SHOWN_GUIDE", false);
        start(0);
        Dialog guide = ShadowDialog.getLatestDialog();
        // Two taps on the action button step through the guide and close it; closing it stores the
        // flag so the guide does not show again.
        guide.findViewById(R.id.tv_action).performClick();
        guide.findViewById(R.id.tv_action).performClick();
        assertFalse(guide.isShowing());
        assertTrue(PrefsHelper.getBoolean(activity, "SHOWN_GUIDE", false));
        // The guide test never reaches the end of the video, so no end dialog has been made.
        assertNull(activity.endVideoDialog);
    }
}
