/*
 * Shows a just-trimmed video: onCreate reads the path from the intent, titles the screen with the
 * file name, starts UniversalVideoView on it and wires the back and share buttons. Share first
 * runs a media scan of the file, and once the scan returns a content Uri it opens a chooser with
 * an ACTION_SEND video intent. onResume fills a small native ad slot, and adShown, set in onPause,
 * decides whether a later resume may start a new load. populateNativeAd binds an ad's headline,
 * body and call-to-action to the slot's views.
 */
package zenneren.videodownloader.mediaplayer.rucutter;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.callbacks.PreviewNativeAdCallback;
import app.callbacks.PreviewAdListener;
import app.callbacks.PreviewVideoViewListener;
import theme.Themes;
import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.videoview.UniversalVideoView;

/** Plays a trimmed video (extra "trimmed_video_path") and shares it. */
public class RUVideoPreviewActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public boolean adShown = false;
    public UniversalVideoView videoView;
    public String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme index comes from the THEMES preference, 0 when unset, and is applied before
        // setContentView so the layout inflates with it.
        setTheme(Themes.styles[PrefsHelper.getInt(this, "THEMES", DEFAULT_VALUE)]);
        setContentView(R.layout.activity_video_preview);
        videoPath = getIntent().getStringExtra("trimmed_video_path");
        ((TextView) findViewById(R.id.preview_title)).setText(new File(videoPath).getName());
        videoView = findViewById(R.id.preview_video_view);
        videoView.setVideoViewCallback(new PreviewVideoViewListener(this));
        videoView.setVideoPath(videoPath);
        videoView.start();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back button behaves exactly like the system back key.
                onBackPressed();
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share Uri is not built from the path: the scan registers the file with the
                // media store and hands back its Uri, and the chooser is started only from the
                // scan callback.
                MediaScannerConnection.scanFile(RUVideoPreviewActivity.this, new String[]{videoPath}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, android.net.Uri uri) {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("video/*");
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                startActivity(Intent.createChooser(intent, getString(R.string.share_video)));
                            }
                        });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // As on the other screens: the first resume loads a native ad (or shows the cached one),
        // later resumes only show a cached ad again.
        RelativeLayout adLayout = findViewById(R.id.relative_small_native_banner);
        View adView = LayoutInflater.from(this).inflate(R.layout.google_native_small_banner, null);
        FrameLayout placeholder = adView.findViewById(R.id.shimmer_view_container_small_banner);
        LinearLayout loadingLayout = adView.findViewById(R.id.linear_ads_shows_small_banner);
        NativeAdView nativeAdView = adView.findViewById(R.id.ad_view_small_banner);
        // With adShown set and no cached ad, neither branch runs and the slot keeps whatever it
        // held.
        if (!adShown && AdManager.nativeAd == null) {
            new AdLoader.Builder(this, AdManager.nativeAdUnitId)
                    .forNativeAd(new PreviewNativeAdCallback(this, placeholder, loadingLayout, nativeAdView, adLayout, adView))
                    .withAdListener(new PreviewAdListener(this))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else if (AdManager.nativeAd != null) {
            placeholder.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            populateNativeAd(AdManager.nativeAd, nativeAdView);
            // Clearing first keeps a single ad view in the slot across repeated resumes.
            adLayout.removeAllViews();
            adLayout.addView(adView);
            adShown = true;
        }
    }

    public void populateNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        // Asset views are registered on the NativeAdView before setNativeAd, which binds the ad to
        // the views registered at that time.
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
        // Marks the ad as handled so the next resume does not start another load; playback is
        // paused while the screen is hidden.
        adShown = true;
        videoView.pause();
    }
}
