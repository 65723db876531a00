/*
 * Runs when a native ad finishes loading for the start screen and reaches that activity through
 * the listener's outer field. It stores the ad in AdManager's shared static slot, hides the
 * placeholder, shows the loading view and fills the NativeAdView. It then swaps the ad content
 * into the container, reports the shown ad to AdManager and sets adShown. All views are captured
 * at construction, so each listener serves one layout.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import ads.AdManager;
import com.google.android.gms.ads.nativead.NativeAd;
import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

public  final class NativeAdShowListener implements NativeAd.OnNativeAdLoadedListener {

    public final StartActivity.NativeAdListener activity;
    public final FrameLayout placeholderFrame;
    public final LinearLayout loadingView;
    public final NativeAdView adView;
    public final RelativeLayout adContainer;
    public final View adContent;

    public NativeAdShowListener(StartActivity.NativeAdListener activity, FrameLayout placeholderFrame, LinearLayout loadingView, NativeAdView adView, RelativeLayout adContainer, View adContent) {
        this.activity = activity;
        this.placeholderFrame = placeholderFrame;
        this.loadingView = loadingView;
        this.adView = adView;
        this.adContainer = adContainer;
        this.adContent = adContent;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Throws NullPointerException before AdManager is touched if no listener was supplied.
        Objects.requireNonNull(activity);
        AdManager.nativeAd = nativeAd;
        // 8 and 0 are View.GONE and View.VISIBLE.
        placeholderFrame.setVisibility(8);
        loadingView.setVisibility(0);
        Log.e("aaaaa", "forNativeAd:show old  ");
        // Read back from the shared slot; a null ad skips population but the container is still
        // swapped.
        NativeAd shownAd = AdManager.nativeAd;
        if (shownAd != null) {
            activity.outer.populateNativeAd(shownAd, adView);
        }
        adContainer.removeAllViews();
        adContainer.addView(adContent);
        AdManager.onNativeAdShown(activity.outer);
        activity.outer.adShown = true;
    }
}
