/*
 * Shows a freshly loaded native ad on the exit screen and then asks for the next one. The ad is
 * stored in the shared AdManager.nativeAd and the placeholder is swapped for the ad layout. The
 * NativeAdView is filled through the activity, adView becomes the only child of adContainer, and
 * nativeAdShown is set on the activity.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.ExitActivity;

public final class ExitNativeAdLoadedListener
implements NativeAd.OnNativeAdLoadedListener {
    /**
     * All six references come from the caller and stay fixed, so each delivered ad redraws the
     * same views.
     */
    public final ExitActivity activity;
    public final FrameLayout placeholder;
    public final LinearLayout adLayout;
    public final NativeAdView nativeAdView;
    public final RelativeLayout adContainer;
    public final View adView;

    public ExitNativeAdLoadedListener(ExitActivity exitActivity, FrameLayout frameLayout, LinearLayout linearLayout, NativeAdView nativeAdView, RelativeLayout relativeLayout, View view) {
        this.activity = exitActivity;
        this.placeholder = frameLayout;
        this.adLayout = linearLayout;
        this.nativeAdView = nativeAdView;
        this.adContainer = relativeLayout;
        this.adView = view;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        int defaultIndex = ExitActivity.DEFAULT_INDEX;
        AdManager.nativeAd = nativeAd;
        // 8 and 0 are View.GONE and View.VISIBLE.
        this.placeholder.setVisibility(8);
        this.adLayout.setVisibility(0);
        Log.e("aaaaa", "forNativeAd:show old  ");
        NativeAd nativeAd2 = AdManager.nativeAd;
        if (nativeAd2 != null) {
            this.activity.populateNativeAd(nativeAd2, this.nativeAdView);
        }
        // Clearing first frees adView if an earlier callback already placed it here, because
        // adding a view that still has a parent throws IllegalStateException.
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        // A further native ad is requested only after this one has been placed.
        AdManager.loadNativeAd(this.activity);
        this.activity.nativeAdShown = true;
    }
}
