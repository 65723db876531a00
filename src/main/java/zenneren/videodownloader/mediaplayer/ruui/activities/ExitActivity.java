/*
 * Confirms leaving the app and fills one ad slot. onCreate wires Yes to finishAffinity and No to
 * finish. Only when ads are enabled, it either hands the exit_native container to showNativeAd or
 * adds a medium-rectangle AdView to exit_banner and loads it. showNativeAd uses AdManager's cached
 * native ad at once if there is one. Otherwise it builds an AdLoader whose listeners receive the
 * inflated views, so they can fill the slot when the ad arrives; populateNativeAd binds the ad's
 * text to the layout.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;

import app.core.ExitBannerAdListener;
import app.core.ExitInterstitialAdListener;
import app.core.ExitNativeAdLoadedListener;

import zenneren.videodownloader.mediaplayer.R;

/**
 * The exit screen, opened by a back press on the start screen: "Yes" closes the app, "No" goes
 * back. It carries the same ad slot as the start screen: a native ad when primaryColor (the
 * banner unit id) is empty, else a banner.
 */
public class ExitActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public boolean bannerAdLoaded = false;
    public boolean nativeAdShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this screen together with the activities below it in the
                // task that share its affinity, which ends the app's visible screens.
                finishAffinity();
            }
        });
        findViewById(R.id.exit_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this screen closes, returning to the one that opened it.
                finish();
            }
        });
        // With ads disabled neither slot is touched and both stay empty.
        if (AdManager.adsEnabled) {
            if (AdManager.primaryColor.equals("")) {
                showNativeAd(findViewById(R.id.exit_native));
            } else {
                AdView adView = new AdView(this);
                adView.setAdUnitId(AdManager.primaryColor);
                // MEDIUM_RECTANGLE is the 300 by 250 dp banner size.
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                ((RelativeLayout) findViewById(R.id.exit_banner)).addView(adView);
                adView.setAdListener(new ExitBannerAdListener(this));
                adView.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /** Shows the cached native ad at once, or loads one into the slot. */
    public final void showNativeAd(RelativeLayout relativeLayout) {
        View viewNative = LayoutInflater.from(this).inflate(R.layout.google_native_backpress, null);
        FrameLayout frameLayout = viewNative.findViewById(R.id.shimmer_view_container_backpress);
        LinearLayout linearLayout = viewNative.findViewById(R.id.linear_ads_shows_backpress);
        NativeAdView adView = viewNative.findViewById(R.id.ad_view_backpress);
        // The layout is attached before either branch, so the shimmer placeholder is in place
        // while a fresh ad loads.
        relativeLayout.addView(viewNative);
        if (AdManager.nativeAd != null) {
            frameLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            populateNativeAd(AdManager.nativeAd, adView);
            nativeAdShown = true;
            AdManager.loadNativeAd(this);
        } else {
            // The inflated views and the target container go to ExitNativeAdLoadedListener, which
            // gets the ad once it loads.
            new AdLoader.Builder(this, AdManager.nativeAdUnitId)
                    .forNativeAd(new ExitNativeAdLoadedListener(this, frameLayout, linearLayout, adView, relativeLayout, viewNative))
                    .withAdListener(new ExitInterstitialAdListener(this))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // The three asset views must be registered on the NativeAdView before setNativeAd binds
        // the ad to them.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_backpress));
        adView.setBodyView(adView.findViewById(R.id.ad_body_backpress));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_backpress));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }
}
