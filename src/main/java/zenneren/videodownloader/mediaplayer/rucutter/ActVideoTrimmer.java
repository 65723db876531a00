/*
 * Lets the user pick a start and end on a video, previews it with ExoPlayer and writes the chosen
 * span to a new file under the public Downloads folder. The activity applies the saved language
 * and theme, then binds views and builds the player in onPostCreate. Only once storage permission
 * is held does it hand the source to a background PrepareMediaTask. The Done button builds a
 * progress dialog and an ffmpeg-style argument array, then starts an FfmpegTask thread. Its public
 * fields are the state shared with those helper classes, and a small native ad is shown on each
 * resume.
 */
package zenneren.videodownloader.mediaplayer.rucutter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads.AdManager;

import background.PrepareMediaTask;

import com.arthenica.mobileffmpeg.Config;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;

import app.callbacks.AdEventListener;
import app.callbacks.AdSettings;
import app.callbacks.ExitDialog;
import app.callbacks.FfmpegTask;
import app.callbacks.MediaHelper;
import app.callbacks.NativeAdLoadedListener;
import app.callbacks.ProgressListener;
import app.callbacks.TrimmerCancelListener;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;

import utils.PrefsHelper;

import theme.Themes;

import zenneren.videodownloader.mediaplayer.R;

public class ActVideoTrimmer extends AppCompatActivity {
    /**
     * Theme index used when no "THEMES" preference is stored; it indexes Themes.styles.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Request code for the storage permission prompt, matched again in onRequestPermissionsResult.
     */
    private static final int RQ_PERMISSIONS = 115;
    /**
     * Playback position in whole seconds, refreshed once a second by positionUpdater and read by
     * togglePlayback.
     */
    public long currentSecond;
    public long savedPosition;
    public long savedDuration;
    public boolean hasStarted;
    public int retryCount;
    public int counter;
    public long duration;
    public AdSettings adSettings;
    public Bundle extras;
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public Handler handler;
    public ImageView[] thumbnailImages;
    public ProgressBar circularProgress;
    public TextView startDurationText;
    public TextView endDurationText;
    public ImageView playPauseImage;
    public CrystalSeekbar seekBarController;
    public CrystalRangeSeekbar rangeSeekBar;
    public TextView percentageText;
    public ProgressBar determinateBar;
    /**
     * Trim bounds in seconds: seekTo multiplies by 1000, and buildCommand passes the start and the
     * length end minus start.
     */
    public long trimStart = 0, trimEnd = 0;
    public String outputPath;
    /**
     * Gates the Done button; when false it only shows a toast instead of trimming.
     */
    public boolean isValidRange = true;
    public boolean trimWholeVideo;
    public Uri sourceUri;
    /**
     * Once posted to handler, it ticks every 1000 ms, moving the position bar while playback stays
     * inside the range and pausing once it passes trimEnd. Example: trimEnd 20 and position 21,400
     * ms give currentSecond 21 > 20, so play-when-ready is turned off.
     */
    public Runnable positionUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                // Integer division drops the milliseconds, so 12,999 ms counts as second 12.
                currentSecond = player.getCurrentPosition() / 1000;
                if (player.isPlaying()) {
                    if (currentSecond <= trimEnd) {
                        seekBarController.setMinStartValue((int) currentSecond);
                        seekBarController.apply();
                    } else {
                        player.setPlayWhenReady(false);
                    }
                }
            } finally {
                // Reposting in finally keeps the tick alive even when the body throws; onDestroy
                // removes it.
                handler.postDelayed(positionUpdater, 1000);
            }
        }
    };
    public ExitDialog exitDialog;
    /**
     * Time of the last accepted Done click, from SystemClock.elapsedRealtime, used to drop repeat
     * taps.
     */
    public long lastClickTime;
    /**
     * False until a cached ad has been shown or the activity has paused; onResume uses it to
     * choose between loading and reusing an ad.
     */
    public boolean adShown = false;
    public Dialog progressDialog;
    public boolean videoEnded;
    /** When set, moving the range start leaves the position bar visible (MetricsUpdateCallbacks). */
    public boolean keepProgressVisible;
    /** Trim progress in percent, scaled by 1000 (ProgressListener). */
    public int progressValue;

    @Override
    public void attachBaseContext(Context context) {
        // Reads the saved language code, defaulting to "en", and writes it straight back, so the
        // key exists after the first launch.
        String lang = PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", "en");

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Locale.Helper.Selected.Language", lang);
        editor.apply();
        Context contextNew;
        // From API 24 the locale goes into a new configuration context; older versions update the
        // existing resources in place and keep the same context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            contextNew = context.createConfigurationContext(configuration);
        } else {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = context.getResources().getConfiguration();
            config.locale = locale;
            config.setLayoutDirection(locale);

            contextNew = context;
            contextNew.getResources().updateConfiguration(config, contextNew
                    .getResources().getDisplayMetrics());
        }

        // The wrapped context must be handed to super here, before any resources are loaded, or
        // the chosen language would not apply to this activity.
        super.attachBaseContext(contextNew);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored index must lie within Themes.styles, or the lookup throws.
        int selectedTheme = PrefsHelper.getInt(this, "THEMES", DEFAULT_VALUE);
        setTheme(Themes.styles[selectedTheme]);
        setContentView(R.layout.act_video_trimmer);
        extras = getIntent().getExtras();

        Gson gson = new Gson();
        // The launching intent is expected to carry the "trim_video_option" extra as JSON, which
        // Gson turns into AdSettings.
        String json = extras.getString("trim_video_option");

        adSettings = gson.fromJson(json, AdSettings.class);
        adShown = false;
        exitDialog = new ExitDialog(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        // Removes the private app file named "temp_file" from the app's internal storage when the
        // screen goes away.
        this.deleteFile("temp_file");
        // handler is created in onPostCreate, so this depends on that having run.
        handler.removeCallbacks(positionUpdater);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Views are looked up here, after onCreate has set the layout.
        playerView = findViewById(R.id.player_view_lib);
        playPauseImage = findViewById(R.id.image_play_pause);
        rangeSeekBar = findViewById(R.id.range_seek_bar);
        startDurationText = findViewById(R.id.txt_start_duration);
        endDurationText = findViewById(R.id.txt_end_duration);
        seekBarController = findViewById(R.id.seekbar_controller);
        circularProgress = findViewById(R.id.progress_circular);
        ImageView thumb1 = findViewById(R.id.image_one);
        ImageView thumb2 = findViewById(R.id.image_two);
        ImageView thumb3 = findViewById(R.id.image_three);
        ImageView thumb4 = findViewById(R.id.image_four);
        ImageView thumb5 = findViewById(R.id.image_five);
        ImageView thumb6 = findViewById(R.id.image_six);
        ImageView thumb7 = findViewById(R.id.image_seven);
        ImageView thumb8 = findViewById(R.id.image_eight);

        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps less than 800 ms after the last accepted one are ignored, so a double tap
                // cannot start two trims.
                if (SystemClock.elapsedRealtime() - lastClickTime < 800) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (isValidRange) {

                    // Output folder is "Video Trim" under the public Downloads directory; mkdir
                    // creates only that last level.
                    String  myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) .toString() +"/Video Trim";

                    if (!new File(myDir).exists()) {
                        new File(myDir).mkdir();
                    }
                    Calendar now = Calendar.getInstance();
                    // Calendar.MONTH counts from 0, hence the + 1. The stamp has one-second
                    // resolution, so two trims started in the same second get the same name.
                    String stamp = now.get(Calendar.YEAR) + "_" + (now.get(Calendar.MONTH) + 1) + "_" + now.get(Calendar.DAY_OF_MONTH) + "_"
                            + now.get(Calendar.HOUR_OF_DAY) + "_" + now.get(Calendar.MINUTE) + "_" + now.get(Calendar.SECOND);
                    // Leaves a base such as ".../Video
                    // Trim/trimmed_video_<year>_<month>_<day>_<hour>_<minute>_<second>." that the
                    // extension completes.
                    myDir = myDir + File.separator +"trimmed_video_"+ stamp+".";

                    Uri uri = sourceUri;
                    String extension = null;
                    String  url=null;
                    String getType="";
                    try {
                        // Content URIs get the extension from their MIME type through the content
                        // resolver; any other URI is turned into a file URL and the extension is
                        // read from its name.
                        if (uri.getScheme() != null && uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            getType = getContentResolver().getType(uri);
                            extension = mime.getExtensionFromMimeType(getType);
                        } else {
                            String path =uri.getPath();

                            Uri uri1 = Uri.fromFile(new File(path));
                            url = uri1.toString();
                            extension = MimeTypeMap.getFileExtensionFromUrl(url);
                        }
                        // the file name already ends with a dot
                        if (extension==null||extension.isEmpty()){
                            extension="mp4";

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure while finding the extension falls back to mp4, the same as a
                        // missing extension.
                        extension="mp4";
                   }
                    myDir = myDir + extension;
                    File destinationPath = new File(myDir);
                    // outputPath must be set before buildCommand runs, because the command ends
                    // with it.
                    outputPath=String.valueOf(destinationPath);

                    Log.v("VIDEO_TRIMMER ::","outputPath::"+outputPath+new File(outputPath).exists());
                    Log.v("VIDEO_TRIMMER ::","sourcePath::"+sourceUri);

                    // Pauses the preview so it does not keep playing behind the progress dialog.
                    player.setPlayWhenReady(false);

                    progressDialog = new Dialog(ActVideoTrimmer.this);
                    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The dialog cannot be dismissed by back or outside taps; the Cancel text with
                    // TrimmerCancelListener is the only way out.
                    progressDialog.setCancelable(false);
                    progressDialog.setContentView(R.layout.dialogprogress);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView hdr = progressDialog.findViewById(R.id.videcrt);
                    hdr.setText("Video Creation");

                    // The bar and percent label are kept in fields, not locals, and the bar's
                    // scale is 0 to 100.
                    determinateBar = (ProgressBar) progressDialog.findViewById(R.id.determinateBar);
                    percentageText = progressDialog.findViewById(R.id.persentage);
                    determinateBar.setMax(100);
                    TextView Cancel = progressDialog.findViewById(R.id.cancelprogress);
                    Cancel.setOnClickListener(new TrimmerCancelListener(ActVideoTrimmer.this));
                    progressDialog.show();

                    Log.e("aaaa", "trimVideo:1 ");
                    // true is passed as the trimVideo flag isDeleteOriginalVideo; the command is
                    // built from the current trimStart, trimEnd, sourceUri and outputPath.
                    trimVideo(buildCommand(), true);
                    // Registers a ProgressListener on mobile-ffmpeg's statistics callback, right
                    // after the trim thread is started.
                    Config.enableStatisticsCallback(new ProgressListener(ActVideoTrimmer.this));

                } else {
                    String message = getString(R.string.txt_smaller);
                    Log.v("VIDEO_TRIMMER ::", "0 Secs ");
                    Toast.makeText(ActVideoTrimmer.this, message + " 0 Secs ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Thumbnail views are kept in display order, first to eighth.
        thumbnailImages = new ImageView[]{thumb1, thumb2, thumb3, thumb4, thumb5, thumb6, thumb7, thumb8};

        // Created on the thread running onPostCreate, so positionUpdater runs on that thread's
        // looper.
        handler = new Handler();
        try {
            player = new SimpleExoPlayer.Builder(this).build();
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            playerView.setPlayer(player);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MOVIE)
                    .build();
            // The true flag lets ExoPlayer handle audio focus itself for this media-type audio.
            player.setAudioAttributes(audioAttributes, true);

        } catch (Exception e) {
            Log.e("aaaaa", "initPlayer: " + e.getMessage());
        }
        // Both branches ask for read and write storage access and start preparation at once only
        // when both are already held; otherwise the answer arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 29) {
            boolean isPermissionsOk = checkPermissions(

                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ;
            if (isPermissionsOk) {
                prepareMediaFiles();
            }
        } else {
            boolean isPermissionsOk = checkPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            ;
            if (isPermissionsOk) {
                prepareMediaFiles();
            }
        }
    }
    /**
     * Returns true only when every listed permission is granted, stopping at the first one
     * missing. In that case it asks for the whole list again and returns false, so the caller
     * waits for the callback.
     */
    public final boolean checkPermissions(String... permission) {
        boolean isOk = false;
        for (String p : permission) {
            isOk = ContextCompat.checkSelfPermission(ActVideoTrimmer.this, p) == PackageManager.PERMISSION_GRANTED;
            if (!isOk) {
                break;
            }
        }
        if (!isOk) {
            ActivityCompat.requestPermissions(ActVideoTrimmer.this, permission, RQ_PERMISSIONS);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission shows a toast and closes the screen; full grant starts media
        // preparation.
        if (requestCode == RQ_PERMISSIONS) {
            boolean isGranted = true;
            for (int p : grantResults) {
                if (p != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                prepareMediaFiles();
            } else {
                Toast.makeText(this, "Storage permission denied", Toast.LENGTH_SHORT).show();
                // Calls the superclass directly, so this exit skips the showCount increment in the
                // overridden onBackPressed.
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        RelativeLayout nativeAdContainer = findViewById(R.id.relative_small_native_banner);
        // Each resume inflates a fresh ad layout, starting with the shimmer placeholder visible
        // and the ad body hidden.
        View adView = LayoutInflater.from(this).inflate(R.layout.google_native_small_banner, null);

        FrameLayout shimmerFrameLayout =
                adView.findViewById(R.id.shimmer_view_container_small_banner);

        LinearLayout layoutAdShows = adView.findViewById(R.id.linear_ads_shows_small_banner);

        NativeAdView nativeAdView =
                adView.findViewById(R.id.ad_view_small_banner);

        shimmerFrameLayout.setVisibility(View.VISIBLE);
        layoutAdShows.setVisibility(View.GONE);

        if (!adShown) {

            // With no cached ad, an AdLoader is built whose NativeAdLoadedListener gets every view
            // it needs to swap the placeholder for the ad.
            if (AdManager.nativeAd == null) {
                AdLoader adLoader = new AdLoader.Builder(this, AdManager.nativeAdUnitId)
                        .forNativeAd(new NativeAdLoadedListener(
                                this,
                                shimmerFrameLayout,
                                layoutAdShows,
                                nativeAdView,
                                nativeAdContainer,
                                adView
                        ))
                        .withAdListener(new AdEventListener(this))
                        .build();

                adLoader.loadAd(new AdRequest.Builder().build());

            } else {

                Log.e("aaaaa", "forNativeAd:show ");

                shimmerFrameLayout.setVisibility(View.GONE);
                layoutAdShows.setVisibility(View.VISIBLE);

                if (AdManager.nativeAd != null) {
                    populateNativeAd(AdManager.nativeAd, nativeAdView);
                }

                // The container is cleared before adding, so repeated resumes never stack ad
                // views.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(adView);

                // Shows the cached ad and at once asks AdManager to load another, then marks the
                // ad as shown.
                AdManager.loadNativeAd(this);

                adShown = true;
            }

        } else {

            // After a pause, the cached ad, if any, is shown again; otherwise the inflated
            // placeholder is never added.
            if (AdManager.nativeAd != null) {

                Log.e("aaaaa", "adshowoldset:show ");

                shimmerFrameLayout.setVisibility(View.GONE);
                layoutAdShows.setVisibility(View.VISIBLE);

                populateNativeAd(AdManager.nativeAd, nativeAdView);

                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(adView);
            }
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void populateNativeAd(NativeAd nativead, NativeAdView mNativeAdView) {

        // Registers the layout's asset views with the ad view; requireNonNull throws if the layout
        // lacks one of these ids.
        mNativeAdView.setHeadlineView(mNativeAdView.findViewById(R.id.ad_headline_small_banner));
        mNativeAdView.setBodyView(mNativeAdView.findViewById(R.id.ad_body_small_banner));
        mNativeAdView.setCallToActionView(mNativeAdView.findViewById(R.id.ad_call_to_action_small_banner));
        mNativeAdView.setIconView(mNativeAdView.findViewById(R.id.ad_app_icon_small_banner));
        ((TextView) Objects.requireNonNull(mNativeAdView.getHeadlineView())).setText(nativead.getHeadline());

        ((TextView) Objects.requireNonNull(mNativeAdView.getBodyView())).setText(nativead.getBody());
        ((TextView) Objects.requireNonNull(mNativeAdView.getCallToActionView())).setText(nativead.getCallToAction());

        // An ad without an icon hides the icon view instead of leaving an empty image.
        if (nativead.getIcon() == null) {
            Objects.requireNonNull(mNativeAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(mNativeAdView.getIconView())).setImageDrawable(
                    nativead.getIcon().getDrawable());
            mNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Applies colours from AdManager's strings. If any one fails to parse, the catch sets all
        // three fallback colours, overwriting any already applied.
        try {

            mNativeAdView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor
            ));

            mNativeAdView.findViewById(R.id.ad_call_to_action_small_banner)
                    .setBackgroundColor(Color.parseColor(
                            AdManager.accentColor));

            Button b = mNativeAdView.findViewById(R.id.ad_call_to_action_small_banner);
            b.setTextColor(Color.parseColor(AdManager.backgroundColor));

        } catch (Exception e) {
            mNativeAdView.setBackgroundColor(Color.parseColor("#212121"));

            mNativeAdView.findViewById(R.id.ad_call_to_action_small_banner)
                    .setBackgroundColor(Color.parseColor("#8b2be2"));

            Button b = mNativeAdView.findViewById(R.id.ad_call_to_action_small_banner);
            b.setTextColor(Color.parseColor("#ffffff"));
        }

        // Attaches the ad last, after all asset views are registered and filled.
        mNativeAdView.setNativeAd(nativead);
    }
    /**
     * Starts a new thread for each call. The catch covers only creating and starting the thread,
     * not failures inside FfmpegTask.
     */
    public final void trimVideo(String[] command, final boolean isDeleteOriginalVideo) {
        try {
            new Thread(new FfmpegTask(ActVideoTrimmer.this, command, isDeleteOriginalVideo)).start();
        } catch (Exception e) {
            Log.e("aaaaa", "initPlayer:8 " + e.getMessage());
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Counts each back press in AdManager.showCount, after the superclass has handled the back
        // action.
        ++AdManager.showCount;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the ad as shown so the next onResume reuses the cached ad instead of loading one,
        // and pauses playback.
        adShown = true;
        player.setPlayWhenReady(false);
    }
    /**
     * Builds ffmpeg-style arguments: -ss before -i seeks the input, -t gives the length and -async
     * 1 keeps audio in step. Example: trimStart 5 and trimEnd 20 give formatTime(5) and
     * formatTime(15).
     */
    public final String[] buildCommand() {
        return new String[]{
                "-ss", MediaHelper.formatTime(trimStart),
                "-i", String.valueOf(sourceUri),
                "-t", MediaHelper.formatTime(trimEnd - trimStart),
                "-async", "1",
                outputPath
        };
    }

    public final void togglePlayback() {
        try {
            // When the whole video is the range, every tap restarts from trimStart and plays
            // rather than toggling.
            if (trimWholeVideo) {
                seekTo(trimStart);
                player.setPlayWhenReady(true);
                return;
            } else if (currentSecond - trimEnd > 0) {
                seekTo(trimStart);
            }
            player.setPlayWhenReady(!player.isPlaying());
        } catch (Exception e) {
            Log.e("aaaaa", "initPlayer:4 " + e.getMessage());
        }
    }

    /**
     * Takes seconds and seeks in milliseconds, so position 7 goes to 7,000 ms; it does nothing
     * before the player exists.
     */
    public final void seekTo(long position) {
        if (player != null) {
            player.seekTo(position * 1000);
        }
    }

    /**
     * Runs PrepareMediaTask with argument 2 on a single-thread executor, keeping the preparation
     * off the UI thread.
     */
    public final void prepareMediaFiles() {
        try {
            PrepareMediaTask thread = new PrepareMediaTask(ActVideoTrimmer.this, 2);
            java.util.concurrent.ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(thread);
            // The one task still runs; the thread ends after it.
            executor.shutdown();
        } catch (Exception e) {
            Log.e("aaaaa", "initPlayer:2 " + e.getMessage());
        }
    }

}
