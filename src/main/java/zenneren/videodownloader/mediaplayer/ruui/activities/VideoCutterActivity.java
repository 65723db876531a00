/*
 * Lets the user pick a time range of a video and extract that range's audio to a file with FFmpeg,
 * with a native ad panel on the same screen. onCreate reads the video's duration and size, wires
 * up the player, the format and bitrate spinners and the Done button, and takes a wake lock that
 * only onDestroy releases. setupRangeSeekBars builds the range bar; when one thumb is dragged to
 * 1000 ms or less from the other, its listener widens the gap to exactly 1000 and stores the
 * bounds, in milliseconds, in selectionStart and selectionEnd. Done turns those two values into
 * the FFmpeg -ss and -t arguments. PlaybackHandler moves a read-only progress marker during
 * playback and stops the video at the range end, while onPause sets adShown, which changes how
 * onResume shows the cached ad.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import app.core.CancelFFmpegClickListener;
import app.core.CutterNativeAdLoadedListener;
import app.core.FrameLoaderTask;
import app.core.FrameUpdateRunnable;
import app.core.PlayPauseClickListener;
import app.core.ReleaseAudioRunnable;
import app.core.VideoCutterAdListener;
import app.core.VideoCutterCallback;
import app.core.VideoCutterErrorListener;
import app.core.VideoCutterPreparedListener;
import app.core.VideoCutterProgressListener;


import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;


import theme.Themes;


import widget.ProgressSeekBar;
import widget.RangeSeekBar;

import utils.PrefsHelper;

import zenneren.videodownloader.mediaplayer.R;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@SuppressLint({"WrongConstant", "ResourceType"})
public class VideoCutterActivity extends AppCompatActivity {

    public VideoView videoView;
    public ImageView playButton;

    public String videoPath;
    public ProgressSeekBar<Integer> progressSeekBar;
    public ViewGroup seekLayout;
    // Bounds of the chosen range in milliseconds; the range bar's listener updates them and also
    // compares against them to tell which thumb moved.
    public int selectionStart,selectionEnd;
    // True once the ad panel has been filled from the cached ad or the activity has paused;
    // onResume then only re-shows a cached ad and starts no load.
    public boolean adShown = false;
    public int unusedIndex = 0;
    public final PlaybackHandler handler = new PlaybackHandler();
    public TextView percentageView;
    public PowerManager.WakeLock wakeLock;
    public RangeSeekBar<Integer> rangeSeekBar;
    public TextView leftPointer;
    public TextView midPointer;
    public Dialog progressDialog;
    public ProgressBar progressBar;
    public TextView rightPointer;
    public RecyclerView recyclerView;
    public MediaMetadataRetriever retriever;
    // Upper bound of both seek bars in milliseconds, read when setupRangeSeekBars builds them.
    public int maxDuration;
    public boolean isVisible = true;
    public String outputPath;
    public TextView filenameView;
    // Static, so every instance shares the output folder; it is reassigned on each onCreate.
    public static File outputDir;
    public static File downloadsDir;
    // Used only as the output file's extension; the FFmpeg command carries no explicit format or
    // codec flag, so the container follows the extension.
    public String outputFormat = "mp3";
    public String bitrate = "128k";
    // Spinner positions index these arrays directly, which holds because the adapters below are
    // built from the same arrays.
    public String[] formats = {"mp3", "flac", "m4a", "wma", "wav"};
    public String[] bitrates = {"32k", "64k", "128k", "192k", "256k", "320k"};

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved THEMES index, 0 when unset, picks a style from Themes.styles; it is applied
        // before setContentView so the layout is inflated with it.
        int value = PrefsHelper.getInt(this, "THEMES", 0);
        setTheme(Themes.styles[value]);
        setContentView(R.layout.activity_videocutter);
        adShown = false;
        isVisible = true;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int h1 = displayMetrics.heightPixels;
        int w1 = displayMetrics.widthPixels;
        int size = h1 <= w1 ? h1 : w1;
        size /= 100;
        // The wake lock is held for the activity's whole life and released only in onDestroy.
        wakeLock = ((PowerManager) getSystemService("power")).newWakeLock(6, "VideoMerge");
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        // The same string is used below both as a URI and as a plain file path.
        videoPath = getIntent().getStringExtra("videopath");

        Uri uri = Uri.parse(videoPath);

        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(VideoCutterActivity.this, uri);
            // The duration comes back as milliseconds in a string; a missing value makes parseLong
            // throw, which lands in the catch below.
            String str = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long l = Long.parseLong(str);
            ArrayList list = new ArrayList<>();
            // FrameLoaderTask gets the duration and an empty list and runs on a separate thread,
            // off the UI thread.
            Thread thread = new Thread(new app.core.FrameLoaderTask(this, l, list));
            thread.start();

        } catch (Exception e) {
            // Any failure above, including setDataSource on an unreadable URI, is passed with its
            // exception to ReleaseAudioRunnable on the UI thread.
            runOnUiThread(new app.core.ReleaseAudioRunnable(this, e));
        }

        // A second retriever, opened on the plain path. Both dimensions must parse before the
        // player is set up.
        // The retriever is released after, whether or not they did.
        boolean metadataRead = false;
        // This local shadows the retriever field, so the field still holds the first retriever.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);

            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            int height = Integer.parseInt(heightStr);

            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            int width = Integer.parseInt(widthStr);

            Log.e("aaaa", "copyCreate:1 " + height);
            Log.e("aaaa", "copyCreate:2 " + width);
            Log.e("aaaa", "copyCreate:3 " + (width * height));
            metadataRead = true;

        } catch (Exception e) {
            Log.e("aaaa", "copyCreate: " + e.getMessage());
        }
        try {
            retriever.release();
        } catch (java.io.IOException e) {
            Log.e("aaaa", "release: " + e.getMessage());
        }

        // The player is only set up when the video's size could be read.
        if (metadataRead) {
            // When metadataRead is false none of these views are looked up, so videoView and
            // playButton stay null; the Done handler and onPause wrap their use of them in try
            // blocks.
            filenameView = findViewById(R.id.Filename);
            videoView = findViewById(R.id.addcutsvideoview);
            playButton = findViewById(R.id.videoplaybtn);
            leftPointer = findViewById(R.id.left_pointer);
            midPointer = findViewById(R.id.mid_pointer);
            rightPointer = findViewById(R.id.right_pointer);
            File file = new File(videoPath);
            filenameView.setText(file.getName());
            videoView.setVideoURI(Uri.parse(videoPath));
            videoView.setOnPreparedListener(new VideoCutterPreparedListener(this));
            videoView.setOnErrorListener(new VideoCutterErrorListener(this));
            playButton.setOnClickListener(new PlayPauseClickListener(this));
        }

        // Output goes to a "Video To Audio" folder under the public Downloads directory; the
        // folder is created here and again at export time if it is missing.
        downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        outputDir = new File(downloadsDir, "Video To Audio");
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        Log.e("aaaaa", "onCreate:sss "+outputDir);

        Spinner formatSpinner = findViewById(R.id.videoformat);
        Spinner bitrateSpinner = findViewById(R.id.bitrate);

        // Each selection stores the string at the same index; until the spinner reports one, the
        // field keeps its initial value.
        formatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                outputFormat = formats[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        bitrateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                bitrate = bitrates[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Both spinners show their arrays through spinner_item, with the platform's standard
        // drop-down rows.
        ArrayAdapter<String> formatAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, formats);
        ArrayAdapter<String> bitrateAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, bitrates);

        formatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bitrateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        formatSpinner.setAdapter(formatAdapter);
        bitrateSpinner.setAdapter(bitrateAdapter);


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Playback is paused before the export starts; the try covers a null videoView
                // when the video size could not be read.
                try {
                    if (videoView.isPlaying()) {
                        playButton.setImageResource(R.drawable.play_vplay);
                        videoView.pause();
                    }
                } catch (Exception e) {
                    Log.e("aaaa", "onClick: "+e.getMessage() );
                }
                // The name is the current time to the second plus the chosen extension, so a
                // second export within the same second reuses the name and the older file is first
                // passed to deleteRecursively.
                String timecustomername = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date());
                String outputFormatWithDot = "." + outputFormat;
                if (!outputDir.exists()) outputDir.mkdirs();
                File output = new File(outputDir, timecustomername + outputFormatWithDot);
                if (output.exists()) AdManager.deleteRecursively(output);
                outputPath = output.getAbsolutePath();
                // Start and length are cut to whole seconds by integer division: a range of 12,500
                // to 47,900 ms gives -ss 12 and a duration of 35,400 ms, so -t 35.
                String s = String.valueOf(selectionStart / 1000);
                int duration = selectionEnd - selectionStart;
                // The dialog cannot be dismissed by back or by an outside tap, so its cancel text
                // is the only way out; the progress bar and percentage views are kept in fields.
                progressDialog = new Dialog(VideoCutterActivity.this);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setCancelable(false);
                progressDialog.setContentView(R.layout.dialogprogress);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                progressBar = progressDialog.findViewById(R.id.determinateBar);
                percentageView = progressDialog.findViewById(R.id.persentage);
                progressBar.setMax(100);

                TextView cancelProgress = progressDialog.findViewById(R.id.cancelprogress);

                cancelProgress.setOnClickListener(new app.core.CancelFFmpegClickListener(VideoCutterActivity.this));

                progressDialog.show();
                int durationSeconds = duration / 1000;
                String sduration = String.valueOf(durationSeconds);
                // With -ss and -t placed after -i, the range is applied to the output; -map a
                // keeps only audio streams and -b:a sets the chosen bitrate.
                String[] cmd = {
                        "-i", videoPath,
                        "-ss", s,
                        "-t", sduration,
                        "-b:a", bitrate,
                        "-map", "a",
                        outputPath
                };

                VideoCutterCallback callback = new VideoCutterCallback(VideoCutterActivity.this);
                // executeAsync returns at once and reports the result to VideoCutterCallback; the
                // statistics listener set next gets the range length in milliseconds, not the
                // whole seconds passed to -t.
                FFmpeg.executeAsync(cmd, callback);
                Config.enableStatisticsCallback(new VideoCutterProgressListener(VideoCutterActivity.this, duration));
            }
        });
    }

    @SuppressLint("HandlerLeak")
    public class PlaybackHandler extends Handler {
        /**
         * Cleared on every message; nothing in this class sets it to true.
         */
        public boolean isScheduled = false;
        /**
         * The runnable that is posted again every 50 ms while playback stays inside the range.
         */
        public Runnable task = new FrameUpdateRunnable(this);

        @Override
        public void handleMessage(@NonNull Message msg) {
            isScheduled = false;
            progressSeekBar.setSelectedMaxValue(videoView.getCurrentPosition());
            // While the video plays before the range end, the marker is shown (0 is View.VISIBLE)
            // and the task is posted again after 50 ms; returning here skips the stop logic.
            if (videoView.isPlaying() && videoView.getCurrentPosition() < rangeSeekBar.getSelectedMaxValue()) {
                progressSeekBar.setVisibility(0);
                postDelayed(task, 50);
                return;
            }
            // Playing at or past the range end: pause, rewind to the range start and hide the
            // marker (4 is View.INVISIBLE).
            if (videoView.isPlaying()) {
                videoView.pause();
                playButton.setImageResource(R.drawable.play_vplay);
                videoView.seekTo(rangeSeekBar.getSelectedMinValue());
                progressSeekBar.setSelectedMinValue(rangeSeekBar.getSelectedMinValue());
                progressSeekBar.setVisibility(4);
            }
            // After a stop, or if playback had already ended, the button shows play and the marker
            // stays hidden.
            if (!videoView.isPlaying()) {
                playButton.setImageResource(R.drawable.play_vplay);
                progressSeekBar.setVisibility(4);
            }
        }


    }

    // With ads on, a fresh ad layout is inflated on every resume, showing the placeholder with the
    // ad hidden; it is attached to the banner here only when a cached ad is shown, while in the
    // load branch the views go to CutterNativeAdLoadedListener.
    public void onResume() {
        super.onResume();
        if (AdManager.adsEnabled) {
            RelativeLayout bigNativeBanner =     findViewById(R.id.relative_big_native_banner);
            @NonNull
            View rootView = LayoutInflater.from(this).inflate(R.layout.google_native_list_small_adload, null);
            FrameLayout shimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container_backpress);
            LinearLayout linearAdsShows = rootView.findViewById(R.id.linear_ads_shows_backpress);
            NativeAdView adView = rootView.findViewById(R.id.ad_view_listt2);
            shimmerViewContainer.setVisibility(View.VISIBLE);
            linearAdsShows.setVisibility(View.GONE);
            if (!adShown) {
                // First display with no cached AdManager.nativeAd: a new load starts, and its
                // listener receives the placeholder, the ad views and the banner.
                if (AdManager.nativeAd == null) {

                    String adUnitId = AdManager.nativeAdUnitId;
                    CutterNativeAdLoadedListener nativeAdLoadedListener = new CutterNativeAdLoadedListener(this, shimmerViewContainer, linearAdsShows, adView, bigNativeBanner, rootView);
                    VideoCutterAdListener adListener = new VideoCutterAdListener(this);
                    AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                            .forNativeAd(nativeAdLoadedListener)
                            .withAdListener(adListener)
                            .build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                } else {
                    // A cached ad is shown at once, a new one is requested through
                    // AdManager.loadNativeAd, and adShown stops another load on later resumes.
                    Log.e("aaaaa", "forNativeAd:show ");
                    shimmerViewContainer.setVisibility(View.GONE);
                    linearAdsShows.setVisibility(View.VISIBLE);

                    if (AdManager.nativeAd != null) {
                        NativeAd nativeAd2 = AdManager.nativeAd;
                        NativeAdView nativeAdView = (NativeAdView) adView;
                        populateNativeAd(nativeAd2, nativeAdView);
                    }

                    bigNativeBanner.removeAllViews();
                    bigNativeBanner.addView(rootView);
                    AdManager.loadNativeAd(this);
                    adShown = true;
                }
            } else {
                // After a pause or an earlier display, the cached ad is shown again if there is
                // one; otherwise the fresh layout is never attached and the banner keeps what it
                // had.
                if (AdManager.nativeAd != null) {
                    Log.e("aaaaa", "adshowoldset:show ");
                    shimmerViewContainer.setVisibility(View.GONE);
                    linearAdsShows.setVisibility(View.VISIBLE);
                    NativeAd nativeAd2 = AdManager.nativeAd;
                    NativeAdView nativeAdView = (NativeAdView) adView;
                    populateNativeAd(nativeAd2, nativeAdView);
                    bigNativeBanner.removeAllViews();
                    bigNativeBanner.addView(rootView);

                }
            }
        }
    }

    // Splits milliseconds into hours, leftover minutes and leftover seconds: 3,725,000 ms gives 1
    // h, 62 − 60 = 2 min and 3,725 − 3,720 = 5 s, so "01:02:05". Hours are not capped at 24, and
    // the milliseconds below a second are dropped.
    public static String formatTime(int i) {
        return String.format("%02d:%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours((long) i)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes((long) i) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours((long) i))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) i) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) i)))});
    }

    // Binds the ad's headline, body and call to action to the views with the listt2 ids, colors
    // the view, and registers the ad with setNativeAd last, after every asset view is set.
    public void populateNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media_listt2);
        nativeAdView.setMediaView(mediaView);
        if (nativeAdView.getMediaView() == null) {
            MediaContent mediaContent = nativeAd.getMediaContent();
            Objects.requireNonNull(mediaContent);
            mediaView.setMediaContent(mediaContent);
        }

        @NonNull
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        // CENTER_CROP fills the media area, cropping images whose shape does not match it.
        mediaView.setImageScaleType(scaleType);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline_listt2));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body_listt2));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action_listt2));
        TextView headline = (TextView) nativeAdView.getHeadlineView();
        Objects.requireNonNull(headline);
        @NonNull
        String textHeadline = nativeAd.getHeadline();
        headline.setText(textHeadline);

        TextView body = (TextView) nativeAdView.getBodyView();
        Objects.requireNonNull(body);
        @NonNull
        String textBody = nativeAd.getBody();
        body.setText(textBody);

        TextView cta = (TextView) nativeAdView.getCallToActionView();
        Objects.requireNonNull(cta);
        @NonNull
        String textCta = nativeAd.getCallToAction();
        cta.setText(textCta);

        // Colors come from AdManager strings; if any of them fails to parse, all three are reset
        // to the fixed fallback colors, so the view never mixes the two sets.
        try {
            nativeAdView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
            nativeAdView.findViewById(R.id.ad_call_to_action_listt2).setBackgroundColor(Color.parseColor(AdManager.accentColor));
            ((Button) nativeAdView.findViewById(R.id.ad_call_to_action_listt2)).setTextColor(Color.parseColor(AdManager.backgroundColor));
        } catch (Exception e) {
            nativeAdView.setBackgroundColor(Color.parseColor("#212121"));
            nativeAdView.findViewById(R.id.ad_call_to_action_listt2).setBackgroundColor(Color.parseColor("#8b2be2"));
            ((Button) nativeAdView.findViewById(R.id.ad_call_to_action_listt2)).setTextColor(Color.parseColor("#ffffff"));
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    // Rebuilds both seek bars with start and end preselected and fills the three time labels, the
    // middle one with the range length.
    public void setupRangeSeekBars(int start, int end) {
        leftPointer.setText("" + formatTime(start));
        rightPointer.setText("" + formatTime(end));
        midPointer.setText("" + formatTime(end - start));

        // Clearing the old layout first keeps repeated calls from stacking extra bars.
        if (seekLayout != null) {
            seekLayout.removeAllViews();
            seekLayout = null;
            rangeSeekBar = null;
            progressSeekBar = null;
        }

        seekLayout = findViewById(R.id.seekLayout);
        // Both bars span 0 to maxDuration, so maxDuration must already hold the video length in
        // milliseconds.
        rangeSeekBar = new RangeSeekBar<>(0, maxDuration, VideoCutterActivity.this);
        progressSeekBar = new ProgressSeekBar<>(0, maxDuration, VideoCutterActivity.this);

        VideoCutterActivity.this.rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bubbleSeekBar, Integer i, Integer i2, boolean z) {
                // Any drag pauses playback.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setImageResource(R.drawable.play_vplay);
                }
                // An unchanged end means the left thumb moved; a gap of 1000 ms or less pulls the
                // start to end − 1000. For example, end 5,000 with the start dragged to 4,500
                // gives 4,000.
                if (selectionEnd == i2) {
                    if (i2 - i <= 1000) {
                        i = i2 - 1000;
                    }
                    videoView.seekTo(i);
                } else if (selectionStart == i) {
                    if (i2 - i <= 1000) {
                        i2 = i + 1000;
                    }
                    videoView.seekTo(i);
                }
                // Writing the clamped values back moves the thumbs to them; the progress bar and
                // selection fields follow, so PlaybackHandler and Done work on the same range.
                rangeSeekBar.setSelectedMaxValue(i2);
                rangeSeekBar.setSelectedMinValue(i);
                leftPointer.setText(formatTime(i));
                rightPointer.setText(formatTime(i2));
                midPointer.setText(formatTime(i2 - i));
                VideoCutterActivity.this.progressSeekBar.setSelectedMinValue(i);
                VideoCutterActivity.this.progressSeekBar.setSelectedMaxValue(i2);
                selectionStart = i;
                selectionEnd = i2;
            }
        });
        seekLayout.addView(rangeSeekBar);
        seekLayout.addView(progressSeekBar);
        rangeSeekBar.setSelectedMinValue(start);
        rangeSeekBar.setSelectedMaxValue(end);
        progressSeekBar.setSelectedMinValue(start);
        progressSeekBar.setSelectedMaxValue(end);
        // The progress bar is display-only: disabled here, hidden until PlaybackHandler shows it
        // during playback.
        progressSeekBar.setEnabled(false);
        progressSeekBar.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The counter rises after the default back handling, once per back press, including the
        // action bar home button below.
        AdManager.showCount++;
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting adShown here makes the next onResume re-show the cached ad instead of starting a
        // load.
        adShown = true;
        isVisible = false;
        // The try covers a null videoView when the player was never set up.
        try {
            if (videoView.isPlaying()) {
                playButton.setImageResource(R.drawable.play_vplay);
                videoView.pause();
            }
        } catch (Exception e) {
        }
        // progressSeekBar stays null until setupRangeSeekBars has run.
        if (progressSeekBar != null && progressSeekBar.getVisibility() == View.VISIBLE) {
            progressSeekBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the wake lock taken in onCreate.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated, so the options menu stays empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's home button acts like back, so it also raises AdManager.showCount.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
