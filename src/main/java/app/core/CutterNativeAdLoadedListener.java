/*
 * Shows a freshly loaded native ad on the video cutter screen and then asks for the next one. When
 * the SDK delivers an ad, it is stored in the shared AdManager.nativeAd and the placeholder gives
 * way to the ad layout. The NativeAdView is filled through the activity, adView becomes the only
 * child of adContainer, and adShown is set on the activity.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

public final class CutterNativeAdLoadedListener
implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    /**
     * All six references come from the caller and are reused on each callback, so a later ad
     * redraws the same views.
     */
    public final VideoCutterActivity activity;
    public final FrameLayout placeholder;
    public final LinearLayout adLayout;
    public final NativeAdView nativeAdView;
    public final RelativeLayout adContainer;
    public final View adView;

    public CutterNativeAdLoadedListener(VideoCutterActivity videoCutterActivity, FrameLayout frameLayout, LinearLayout linearLayout, NativeAdView nativeAdView, RelativeLayout relativeLayout, View view) {
        this.activity = videoCutterActivity;
        this.placeholder = frameLayout;
        this.adLayout = linearLayout;
        this.nativeAdView = nativeAdView;
        this.adContainer = relativeLayout;
        this.adView = view;
    }

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        File file = VideoCutterActivity.downloadsDir;
        AdManager.nativeAd = nativeAd;
        // 8 and 0 are View.GONE and View.VISIBLE.
        this.placeholder.setVisibility(8);
        this.adLayout.setVisibility(0);
        Log.e("aaaaa", "forNativeAd:show old  ");
        com.google.android.gms.ads.nativead.NativeAd nativeAd2 = AdManager.nativeAd;
        if (nativeAd2 != null) {
            this.activity.populateNativeAd(nativeAd2, this.nativeAdView);
        }
        // Clearing first frees adView if an earlier callback already put it in adContainer. Adding
        // a view that still has a parent throws IllegalStateException.
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        // The next load is requested only after the current ad is on screen.
        AdManager.loadNativeAd(this.activity);
        this.activity.adShown = true;
    }
}
