/*
 * Activity that applies the saved theme, reads the file path from the intent, and prepares and
 * starts a MediaPlayer on it. A main-thread Handler loop keeps the seek bar in step with playback.
 * The play button, seek bar, back, share and banner each forward to a listener class that receives
 * this activity. onResume places a small native ad, onPause pauses playback, and onDestroy stops
 * the loop and releases the player.
 */
package zenneren.videodownloader.mediaplayer.rucutter;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.callbacks.AudioNativeAdCallback;
import app.callbacks.AudioAdListener;
import app.callbacks.BackPressListener;
import app.callbacks.BannerAdListener;
import app.callbacks.PlayPauseClickListener;
import app.callbacks.PlaybackCompleteListener;
import app.callbacks.SeekBarListener;
import app.callbacks.ShareClickListener;
import theme.Themes;
import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.R;

/** Plays an extracted audio file (extra "audiopath"): play / pause, seek bar, share, back. */
public class AudioPlayer extends AppCompatActivity {
    /**
     * Theme index used when THEMES is unset, which picks the first entry of Themes.styles.
     */
    public static final int DEFAULT_VALUE = 0;
    public MediaPlayer mediaPlayer;
    public ImageView playButton;
    public SeekBar seekBar;
    public String audioPath;
    /**
     * Set when a cached ad is placed and on every pause. Once it is true, onResume starts no new
     * load and only shows AdManager.nativeAd if one is cached.
     */
    public boolean adShown = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself every 500 ms while mediaPlayer is non-null, also while paused. Clearing
     * mediaPlayer in onDestroy ends the loop as well as removeCallbacks does.
     */
    private final Runnable seekBarUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme comes before setContentView so the inflated views use the theme, and the saved
        // index must lie within Themes.styles.
        setTheme(Themes.styles[PrefsHelper.getInt(this, "THEMES", DEFAULT_VALUE)]);
        setContentView(R.layout.activity_audio_player);
        audioPath = getIntent().getStringExtra("audiopath");
        ((TextView) findViewById(R.id.audio_title)).setText(new File(audioPath).getName());
        playButton = findViewById(R.id.audio_play);
        seekBar = findViewById(R.id.audio_seekbar);
        playButton.setOnClickListener(new PlayPauseClickListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        findViewById(R.id.back).setOnClickListener(new BackPressListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        // The banner is built in code, added to the audio_banner frame, and given its listener
        // before the load starts.
        AdView bannerView = new AdView(this);
        bannerView.setAdUnitId(AdManager.bannerAdUnitId);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdListener(new BannerAdListener(this));
        ((FrameLayout) findViewById(R.id.audio_banner)).addView(bannerView);
        bannerView.loadAd(new AdRequest.Builder().build());
        // Any exception from building, preparing or starting the player is only logged, so
        // mediaPlayer can be non-null yet not prepared.
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.setOnCompletionListener(new PlaybackCompleteListener(this));
            // prepare is synchronous, so getDuration is valid next. The seek bar's max is then in
            // milliseconds, the same unit getCurrentPosition feeds it.
            mediaPlayer.prepare();
            seekBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.start();
            playButton.setImageResource(R.drawable.pause_vplayer);
            handler.post(seekBarUpdater);
        } catch (Exception e) {
            Log.e("aaaaa", "AudioPlayer: " + e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // As on the other screens: the first resume loads a native ad (or shows the cached one),
        // later resumes only show a cached ad again.
        RelativeLayout adLayout = findViewById(R.id.relative_small_native_banner);
        // Inflated without a parent. In the cached path it is attached to adLayout below. In the
        // loading path AudioNativeAdCallback receives the pieces it needs to attach it.
        View adView = LayoutInflater.from(this).inflate(R.layout.google_native_small_banner, null);
        FrameLayout placeholder = adView.findViewById(R.id.shimmer_view_container_small_banner);
        LinearLayout loadingLayout = adView.findViewById(R.id.linear_ads_shows_small_banner);
        NativeAdView nativeAdView = adView.findViewById(R.id.ad_view_small_banner);
        // A load starts only on a resume before any ad was shown and while no ad is cached. When
        // adShown is true and nothing is cached, the ad area is left as it is.
        if (!adShown && AdManager.nativeAd == null) {
            new AdLoader.Builder(this, AdManager.nativeAdUnitId)
                    .forNativeAd(new AudioNativeAdCallback(this, placeholder, loadingLayout, nativeAdView, adLayout, adView))
                    .withAdListener(new AudioAdListener(this))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else if (AdManager.nativeAd != null) {
            // The loading placeholder is hidden and the ad layout shown before the cached ad
            // replaces whatever adLayout held.
            placeholder.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            populateNativeAd(AdManager.nativeAd, nativeAdView);
            adLayout.removeAllViews();
            adLayout.addView(adView);
            adShown = true;
        }
    }

    /**
     * The headline, body and call-to-action views are registered first so the getters below return
     * them. The casts require those IDs to be TextViews in the layout, and setNativeAd comes last,
     * after the views are filled.
     */
    public void populateNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline_small_banner));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body_small_banner));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action_small_banner));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        nativeAdView.setNativeAd(nativeAd);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the ad as shown, so the next resume does not start another load.
        adShown = true;
        // Only a player that is playing is paused, and its button then shows the play icon.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.play_vplay);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The updater is removed before the player is released, so no pending tick reads a
        // released player.
        handler.removeCallbacks(seekBarUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field also stops the updater from re-posting if a tick is already
            // running.
            mediaPlayer = null;
        }
    }
}
