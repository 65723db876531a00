/*
 * Full-screen ExoPlayer screen for a list of library videos. onCreate turns the intent's media ids
 * into VideoInfo entries and builds one ExoPlayer, kept in the static player and activePlayer
 * fields. It then wires a media session, the controls and the more menu, and calls playVideoAt.
 * Positions are stored per file path in the PLAYBACK_POSITIONS preferences on skip, pause and end,
 * and are read back when a video starts. Subtitle colour, size and on/off live in static fields,
 * so they carry over to the next player screen in the same process; onDestroy releases the player,
 * session and loudness effect.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import com.google.gson.Gson;

import ads.AdManager;
import app.callbacks.AdSettings;
import app.callbacks.UriHelper;
import app.core.ActivityCallback;
import app.core.CaptionStyleListener;
import app.core.FitModeClickListener;
import app.core.InsetsPaddingListener;
import app.core.LockModeOnClickListener;
import app.core.LoudnessEnhancerListener;
import app.core.MediaSessionCallback;
import app.core.ModeClickListener;
import app.core.PlayerBannerAdListener;
import app.core.PlayerCallback;
import app.core.PlayerControlsClickListener;
import app.core.PlayerSeekBarListener;
import app.core.ResizeModeClickListener;
import app.core.ResizeSpeedClickListener;
import app.core.ScaleModeClickListener;
import app.core.TouchConsumer;
import app.core.TrackClickListener;
import app.core.UnlockModeOnClickListener;
import app.core.VideoPlayerExitClickListener;
import app.core.VideoPlayerOverlayListener;
import app.dialogs.EndVideoDialog;
import app.dialogs.EqualizerDialog;
import app.dialogs.GuideDialog;
import app.dialogs.InfoDialog;
import app.dialogs.MoreDialog;
import app.dialogs.NextInDialog;
import app.dialogs.SleepTimerDialog;
import app.dialogs.SubtitleDialog;
import app.dialogs.SubtitleFileListDialog;
import model.VideoInfo;
import player.LockablePlayerView;
import prefs.SettingsPreferences;
import repository.MediaRepository;
import storage.FileDeleter;
import utils.FormatUtils;
import utils.PlayerPrefs;
import utils.PrefsHelper;
import utils.ScaleMode;
import utils.ScreenUtils;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;
import zenneren.videodownloader.mediaplayer.ruui.customview.YouTubeOverlay;

/**
 * Plays the videos whose media ids come in EXTRA_VIDEO_ARRAY, starting at EXTRA_VIDEO_NUMBER, one
 * at a time. Each video resumes where it was left; at its end the next one is offered (and played
 * after 5 s when auto-play is on), or a replay button shows after the last.
 */
public class VideoPlayerActivity extends AppCompatActivity implements MoreDialog.Listener {
    /** The more menu's rows in the short menu, as rows of the full menu. */
    private static final int[] SHORT_MENU_ROWS = {2, 3, 4, 5, 6, 8};
    private static final int[] SUBTITLE_COLORS = {Color.WHITE, Color.YELLOW, Color.CYAN, Color.GREEN, Color.RED};

    /**
     * Released and cleared in onDestroy when set.
     */
    public static LoudnessEnhancer loudnessEnhancer;
    public static ExoPlayer player;
    /**
     * activePlayer marks the player owned by the newest screen; onDestroy releases player only
     * while the two still match.
     */
    public static ExoPlayer activePlayer;
    public static boolean controlsVisible;
    public static boolean controllerShown;
    public static boolean subtitleEnabled = true;
    public static String currentSubtitle;
    /**
     * Index 1 to 5 into SUBTITLE_COLORS, 1 being white; being static, it outlives this screen.
     */
    public static int subtitleColor = 1;
    /**
     * Subtitle size in sp before the portrait reduction; the subtitle dialog's seek bar shows it
     * minus 20.
     */
    public static float subtitleSize = 20f;
    public static boolean subtitleSelected;

    public LockablePlayerView playerView;
    public View fitButton;
    public View topControls;
    public View bottomControls;
    public View unlockButton;
    public VideoInfo videoInfo;
    public String videoName;
    public RelativeLayout controlsLayout;
    public EndVideoDialog endVideoDialog;
    public View bannerAdContainer;
    public View bannerAdLayout;
    public View speedView;
    public TextView speedText;
    public int scaleMode;
    public TextView sleepTimerText;
    public View overlayView;
    public SubtitleDialog subtitleDialog;
    public NextInDialog playlistPanel;
    public CountDownTimer sleepTimer;
    public View sleepTimerIcon;

    /**
     * The playable videos in intent order, with ids missing from the media store left out;
     * videoIndex points into this list.
     */
    private final ArrayList<VideoInfo> videos = new ArrayList<>();
    private int videoIndex;
    private MoreDialog moreDialog;
    /**
     * 0 is off, 1 repeats one video, 2 repeats the list; menu option 3 cycles it.
     */
    private int repeatMode;
    private boolean nightMode;
    private boolean mirror;
    private View nightView;
    private View autoRotateButton;
    private View landscapeButton;
    private SeekBar seekBar;
    /**
     * Maps a video's file path to its last position in ms.
     */
    private SharedPreferences positions;
    private MediaSessionCompat mediaSession;
    /**
     * Started with seekBar.post at the end of onCreate and removed in onDestroy.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                // getDuration can be negative while the duration is unknown, so the max sets the
                // bar to 0 instead.
                seekBar.setMax((int) Math.max(0L, player.getDuration()));
                seekBar.setProgress((int) player.getCurrentPosition());
            }
            // Reposts itself even while player is null, so the loop runs until onDestroy removes
            // it.
            seekBar.postDelayed(this, 500L);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        playerView = findViewById(R.id.player_view);
        topControls = findViewById(R.id.exo_basic_controls);
        bottomControls = findViewById(R.id.exo_bottom_button);
        unlockButton = findViewById(R.id.tv_unlock);
        fitButton = findViewById(R.id.tv_fit);
        speedView = findViewById(R.id.tv_speed);
        speedText = findViewById(R.id.tv_speed);
        sleepTimerIcon = findViewById(R.id.layout_timer);
        sleepTimerText = findViewById(R.id.tv_sleep_timer);
        controlsLayout = findViewById(R.id.layout_replay);
        overlayView = findViewById(R.id.youtube_overlay);
        bannerAdContainer = findViewById(R.id.layout_banner_container);
        bannerAdLayout = findViewById(R.id.layout_banner);
        nightView = findViewById(R.id.view_night);
        autoRotateButton = findViewById(R.id.tv_rotate_auto);
        landscapeButton = findViewById(R.id.tv_rotate_landscape);
        seekBar = findViewById(R.id.sb_progress);
        positions = getSharedPreferences("PLAYBACK_POSITIONS", MODE_PRIVATE);

        // The ids become videos of the media store; the start index follows the videos that remain.
        ArrayList<?> ids = (ArrayList<?>) getIntent().getSerializableExtra("EXTRA_VIDEO_ARRAY");
        int number = getIntent().getIntExtra("EXTRA_VIDEO_NUMBER", 0);
        MediaRepository repository = MediaRepository.getInstance();
        // The repository is loaded only when ids were given and its map is still empty, so an
        // already loaded library is reused.
        if (ids != null && repository.videosById.isEmpty()) repository.loadVideos(this);
        for (int i = 0; ids != null && i < ids.size(); i++) {
            // Elements of the extra must be Long media ids; an id not in the map is skipped.
            VideoInfo video = repository.videosById.get((Long) ids.get(i));
            if (video == null) continue;
            // The start index is remapped onto the surviving list: each found video at or before
            // position number moves videoIndex to its own slot. E.g. ids a, b, c with number 2 and
            // b missing give videos [a, c] and videoIndex 1 (c); if c were missing instead,
            // videoIndex would be 0 (a).
            if (i <= number) videoIndex = videos.size();
            videos.add(video);
        }

        player = new ExoPlayer.Builder(this).build();
        activePlayer = player;
        LoudnessEnhancerListener loudnessListener = new LoudnessEnhancerListener(this);
        player.addListener(loudnessListener);
        // Called by hand with the current session id, since the listener hears only later changes
        // and the player already has a session.
        loudnessListener.onAudioSessionIdChanged(player.getAudioSessionId());
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // In repeat mode 1 the player loops the item itself, so this fires only in modes 0
                // and 2.
                if (state == Player.STATE_ENDED) onVideoEnded();
            }
        });
        playerView.setPlayer(player);
        playerView.overlay = (YouTubeOverlay) overlayView;
        ((YouTubeOverlay) overlayView).player = player;
        ((YouTubeOverlay) overlayView).listener = new VideoPlayerOverlayListener(this);
        playerView.setControllerVisibilityListener(new CaptionStyleListener(this));
        playerView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(this, ScreenUtils.dp(8)));

        mediaSession = new MediaSessionCompat(this, "VideoPlayer");
        MediaSessionConnector connector = new MediaSessionConnector(mediaSession);
        connector.setMediaMetadataProvider(new MediaSessionCallback(this));
        // The connector publishes the player's state to the media session, with metadata from
        // MediaSessionCallback.
        connector.setPlayer(player);
        mediaSession.setActive(true);

        fitButton.setOnClickListener(new FitModeClickListener(this));
        findViewById(R.id.tv_lock).setOnClickListener(new LockModeOnClickListener(this));
        unlockButton.setOnClickListener(new UnlockModeOnClickListener(this));
        findViewById(R.id.tv_resize).setOnClickListener(new ResizeModeClickListener(this, 0));
        findViewById(R.id.tv_scale).setOnClickListener(new ScaleModeClickListener(this));
        speedView.setOnClickListener(new ResizeSpeedClickListener(this, 0));
        autoRotateButton.setOnClickListener(new ModeClickListener(this, 0));
        landscapeButton.setOnClickListener(new TrackClickListener(this, 0));
        controlsLayout.setOnTouchListener(TouchConsumer.INSTANCE);
        findViewById(R.id.tv_replay).setOnClickListener(new PlayerControlsClickListener(this, 0));
        seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
        // Goes through onBackPressed, so the toolbar back also asks for confirmation.
        findViewById(R.id.tv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_prev).setOnClickListener(v -> skip(-1));
        findViewById(R.id.tv_next).setOnClickListener(v -> skip(1));
        findViewById(R.id.tv_subtitle).setOnClickListener(v -> showSubtitleDialog());
        findViewById(R.id.tv_more).setOnClickListener(v -> {
            // Without a video of the library the short menu leaves out cut, favourite, share and info.
            moreDialog = new MoreDialog(this, videoInfo == null, this);
            moreDialog.setRepeatMode(repeatMode);
            moreDialog.setNightMode(nightMode);
            moreDialog.setMirror(mirror);
            moreDialog.dialog.show();
        });
        findViewById(R.id.tv_playlist).setOnClickListener(v -> {
            // The panel receives the current index and the live videos list, not a copy.
            playlistPanel = new NextInDialog(this, videoIndex, videos, new ActivityCallback(this));
            playlistPanel.dialog.show();
        });

        // Scale and orientation come from stored settings before the first video starts; the
        // subtitle style uses the static values, so a previous screen's choices carry over.
        scaleMode = PlayerPrefs.getScaleMode(this);
        applyScaleMode(scaleMode);
        setMode(new SettingsPreferences(this).getVideoMode());
        setSubtitleColor(subtitleColor);
        updateSubtitleSize(subtitleSize, getResources().getConfiguration().orientation);
        // The banner is added only with ads enabled and a non-empty unit id; otherwise its
        // container is hidden so no empty strip remains.
        if (AdManager.adsEnabled && !AdManager.bannerAdUnitId.isEmpty()) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdManager.bannerAdUnitId);
            adView.setAdListener(new PlayerBannerAdListener(this));
            ((android.view.ViewGroup) bannerAdLayout).addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            bannerAdContainer.setVisibility(View.GONE);
        }
        // The guide shows on every start while SHOWN_GUIDE is false.
        if (!PrefsHelper.getBoolean(this, "SHOWN_GUIDE", false)) {
            new GuideDialog(this).dialog.show();
        }
        // The first video starts only after every view and listener is wired; the progress loop
        // starts last.
        playVideoAt(videoIndex);
        seekBar.post(progressUpdater);
    }

    /** Plays the video at index of the list, from where it was left. */
    public void playVideoAt(int index) {
        // Out-of-range indexes, including -1 and any index into an empty list, are ignored, and
        // the current video keeps playing.
        if (index < 0 || index >= videos.size()) return;
        videoIndex = index;
        videoInfo = videos.get(index);
        videoName = videoInfo.getName();
        // The subtitle choice belonged to the previous video and is cleared; the new media item
        // carries no subtitle configuration.
        currentSubtitle = null;
        subtitleSelected = false;
        ((TextView) findViewById(R.id.tv_video_title)).setText(videoName);
        controlsLayout.setVisibility(View.GONE);
        // Playback resumes from the stored position for this path, or 0 for a video never played
        // or already finished.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(videoInfo.getPath()))), positions.getLong(videoInfo.getPath(), 0L));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    private void skip(int step) {
        // At the ends nothing happens, e.g. step -1 at index 0. Otherwise the current position is
        // saved first, so coming back resumes there.
        if (videoIndex + step < 0 || videoIndex + step >= videos.size()) return;
        savePlaybackPosition(player.getCurrentPosition());
        playVideoAt(videoIndex + step);
    }

    public void savePlaybackPosition(long position) {
        if (videoInfo != null) positions.edit().putLong(videoInfo.getPath(), position).apply();
    }

    private void onVideoEnded() {
        // A finished video is stored at 0 so it restarts from the beginning next time.
        savePlaybackPosition(0L);
        // The next index is the following video. After the last one it is 0 in repeat mode 2,
        // otherwise -1. E.g. with 3 videos at index 2, mode 2 gives 0 and mode 0 gives -1.
        int next = videoIndex + 1 < videos.size() ? videoIndex + 1 : repeatMode == 2 && !videos.isEmpty() ? 0 : -1;
        if (next >= 0) {
            endVideoDialog = new EndVideoDialog(this, videos.get(next), new EndVideoCallback(this));
            endVideoDialog.dialog.show();
        } else {
            // The replay button (PlayerControlsClickListener) starts again from a paused player.
            player.setPlayWhenReady(false);
            controlsLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Fit mode fills the screen with the video (cropping it); off, the whole video shows. */
    public void setFitMode(boolean fit) {
        fitButton.setActivated(fit);
        playerView.setResizeMode(fit ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    /** 1 turns with the sensor, 2 keeps portrait, 3 keeps landscape (the settings' VIDEO_MODE values). */
    public void setMode(int mode) {
        setRequestedOrientation(mode == 3 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : mode == 2 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        // The auto-rotate button hides in mode 1 and the landscape button in mode 3, so the
        // current mode is not offered again; a value other than 1 to 3 rotates with the sensor and
        // shows both buttons.
        autoRotateButton.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        landscapeButton.setVisibility(mode == 3 ? View.GONE : View.VISIBLE);
    }

    public void applyScaleMode(int mode) {
        // Scale is reset to 1 before the resize mode changes; any mode other than FILL or ZOOM
        // fits the whole video.
        playerView.setScale(1.0f);
        playerView.setResizeMode(mode == ScaleMode.FILL ? AspectRatioFrameLayout.RESIZE_MODE_FILL : mode == ScaleMode.ZOOM ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    /** Adds the subtitle file to the video (once) and shows or hides the text track as subtitleEnabled says. */
    public void applySubtitle(String path) {
        MediaItem item = player.getCurrentMediaItem();
        // The item is rebuilt only when subtitles are on, a path and a local media item exist, and
        // the item has no subtitle or a different file as its first. Reapplying the same file
        // skips straight to the track toggle.
        if (subtitleEnabled && path != null && item != null && item.localConfiguration != null
                && (item.localConfiguration.subtitleConfigurations.isEmpty() || !Uri.fromFile(new File(path)).equals(item.localConfiguration.subtitleConfigurations.get(0).uri))) {
            // The MIME type is chosen by the lowercased extension: .vtt is WebVTT, .ass and .ssa
            // are SSA, and anything else is SubRip; e.g. Movie.SRT becomes SubRip.
            String name = path.toLowerCase();
            MediaItem.SubtitleConfiguration subtitle = new MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(new File(path)))
                    .setMimeType(name.endsWith(".vtt") ? MimeTypes.TEXT_VTT : name.endsWith(".ass") || name.endsWith(".ssa") ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP)
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build();
            // Replacing the item resets playback, so the current position is passed back in, and
            // prepare is needed to load the new subtitle.
            player.setMediaItem(item.buildUpon().setSubtitleConfigurations(Collections.singletonList(subtitle)).build(), player.getCurrentPosition());
            player.prepare();
        }
        // Runs in every case: the text track type is disabled whenever subtitleEnabled is false.
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !subtitleEnabled).build());
    }

    public void loadSubtitle(String path) {
        // Choosing a file also turns subtitles on, so applySubtitle does not skip it for being
        // switched off.
        currentSubtitle = path;
        subtitleEnabled = true;
        applySubtitle(path);
    }

    /** color 1 to 5: white, yellow, cyan, green, red. */
    public void setSubtitleColor(int color) {
        SubtitleView view = playerView.getSubtitleView();
        if (view != null) {
            // The index is one-based: 2 gives SUBTITLE_COLORS[1], yellow, and values outside 1 to
            // 5 fall outside the array. The text gets a black outline on a clear background and
            // window.
            view.setStyle(new CaptionStyleCompat(SUBTITLE_COLORS[color - 1], Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_OUTLINE, Color.BLACK, null));
        }
    }

    /** In portrait the text is three quarters of the chosen size. */
    public void updateSubtitleSize(float size, int orientation) {
        SubtitleView view = playerView.getSubtitleView();
        if (view != null) {
            // E.g. size 20 gives 15 sp in portrait and 20 sp in landscape.
            view.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, orientation == Configuration.ORIENTATION_PORTRAIT ? size * 0.75f : size);
        }
    }

    private void showSubtitleDialog() {
        subtitleDialog = new SubtitleDialog(this, new SubtitleHandler(this));
        subtitleDialog.setSubtitleName(currentSubtitle == null ? null : new File(currentSubtitle).getName());
        // With a subtitle loaded, the switch is checked when subtitles are on, otherwise the none
        // option; with none loaded, neither is touched.
        if (currentSubtitle != null) (subtitleEnabled ? subtitleDialog.subtitleSwitch : subtitleDialog.noneRadio).setChecked(true);
        // Progress is offset from 20: 20 sp is progress 0 and 26 sp is progress 6, after the size
        // is truncated to a whole number.
        subtitleDialog.sizeSeekBar.setProgress((int) subtitleSize - 20);
        subtitleDialog.dialog.show();
    }

    /** row is a row of the full menu, or of the short one when shortMenu is set. */
    public void onOptionSelected(int row, boolean shortMenu) {
        // A short-menu row is mapped through SHORT_MENU_ROWS, e.g. short row 1 is option 3
        // (repeat) and row 5 is option 8 (sleep timer).
        int option = shortMenu ? SHORT_MENU_ROWS[row] : row;
        // Repeat, night and mirror keep the menu open because they update its toggles below; every
        // other option closes it first.
        if (option != 3 && option != 4 && option != 5 && moreDialog != null) moreDialog.dismiss();
        switch (option) {
            case 0:
                // The trimmer gets default AdSettings as JSON and the current file's path.
                startActivity(new Intent(this, ActVideoTrimmer.class).putExtra(UriHelper.TRIM_VIDEO_OPTION, new Gson().toJson(new AdSettings()))
                        .putExtra(UriHelper.TRIM_VIDEO_URI, videoInfo.getPath()));
                break;
            case 1: {
                // The favourite state is flipped per media id, and the toast reports the new
                // state.
                boolean favorite = !FileDeleter.isFavorite(this, videoInfo.id);
                FileDeleter.setFavorite(this, videoInfo.id, favorite);
                Toast.makeText(this, favorite ? R.string.favorite_added : R.string.favorite_removed, Toast.LENGTH_SHORT).show();
                break;
            }
            case 2:
                Toast.makeText(this, R.string.coming_soon, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                // Cycles 0, 1, 2, 0; only mode 1 reaches the player as repeat-one, while mode 2 is
                // handled in onVideoEnded.
                repeatMode = (repeatMode + 1) % 3;
                player.setRepeatMode(repeatMode == 1 ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
                moreDialog.setRepeatMode(repeatMode);
                break;
            case 4:
                nightMode = !nightMode;
                nightView.setVisibility(nightMode ? View.VISIBLE : View.GONE);
                moreDialog.setNightMode(nightMode);
                break;
            case 5:
                mirror = !mirror;
                // A negative horizontal scale on the video surface mirrors the picture left to
                // right.
                playerView.getVideoSurfaceView().setScaleX(mirror ? -1f : 1f);
                moreDialog.setMirror(mirror);
                break;
            case 6: {
                EqualizerDialog equalizerDialog = new EqualizerDialog(this, player.getAudioSessionId());
                // The dialog opens only if its equalizer was created for this audio session.
                if (equalizerDialog.equalizer != null) equalizerDialog.dialog.show();
                break;
            }
            case 7:
                FormatUtils.shareVideo(this, videoInfo);
                break;
            case 8:
                new SleepTimerDialog(this, new PlayerCallback(this)).dialog.show();
                break;
            // Any option above 8 opens the info dialog.
            default:
                new InfoDialog(this, videoInfo).dialog.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called: back only opens a confirm dialog, and leaving is left to
        // VideoPlayerExitClickListener.
        new AlertDialog.Builder(this).setMessage(R.string.exit_player)
                .setPositiveButton(R.string.exit, new VideoPlayerExitClickListener(new ExitDialogHelper(this)))
                .setNegativeButton(R.string.cancel, null).show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the size so the portrait reduction follows the new orientation.
        updateSubtitleSize(subtitleSize, newConfig.orientation);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // The position is saved before pausing, so the next start of this file resumes here.
            savePlaybackPosition(player.getCurrentPosition());
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the progress loop, which would otherwise keep posting after the screen is gone.
        seekBar.removeCallbacks(progressUpdater);
        if (sleepTimer != null) sleepTimer.cancel();
        if (endVideoDialog != null) endVideoDialog.dismiss();
        mediaSession.release();
        // Only the screen whose player is still the active one releases it and clears both static
        // fields, so a newer player screen keeps its player.
        if (player == activePlayer) {
            player.release();
            player = null;
            activePlayer = null;
        }
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
            loudnessEnhancer = null;
        }
    }

    /** The end-of-video dialog's listener: plays the video it offers. */
    public static class EndVideoCallback implements EndVideoDialog.EndVideoListener {
        public final VideoPlayerActivity activity;

        public EndVideoCallback(VideoPlayerActivity activity) {
            this.activity = activity;
        }

        public void playVideo(VideoInfo video) {
            activity.endVideoDialog.dismiss();
            // indexOf finds the offered video in the list; a result of -1 would be ignored by
            // playVideoAt's range check.
            activity.playVideoAt(activity.videos.indexOf(video));
        }
    }

    public static class ExitDialogHelper {
        public final VideoPlayerActivity activity;

        public ExitDialogHelper(VideoPlayerActivity activity) {
            this.activity = activity;
        }
    }

    public static class SubtitleHandler implements SubtitleDialog.SubtitleCallback {
        public final VideoPlayerActivity activity;

        public SubtitleHandler(VideoPlayerActivity activity) {
            this.activity = activity;
        }
    }

    /** The subtitle file list's target: the player and the list dialog. */
    public static class SubtitleDialogCallback {
        /**
         * outer and activity refer to the same object, one typed as Context.
         */
        public final Context outer;
        public final VideoPlayerActivity activity;
        public SubtitleFileListDialog fileListDialog;

        public SubtitleDialogCallback(VideoPlayerActivity activity) {
            this.outer = activity;
            this.activity = activity;
        }
    }
}
