/*
 * Runs when a native ad finishes loading for the Creation screen. It stores the ad in AdManager's
 * shared static slot, hides the placeholder, shows the loading view and fills the supplied
 * NativeAdView. It then puts the ad content into the container and marks the screen as showing an
 * ad. All views are captured at construction, so each listener is tied to one screen's layout.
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
import zenneren.videodownloader.mediaplayer.ruui.activities.Creation;

public  final class CreationNativeAdShowListener implements NativeAd.OnNativeAdLoadedListener {

    public final Creation creation;
    public final FrameLayout placeholderFrame;
    public final LinearLayout loadingView;
    public final NativeAdView adView;
    public final RelativeLayout adContainer;
    public final View adContent;

    public CreationNativeAdShowListener(Creation creation, FrameLayout placeholderFrame, LinearLayout loadingView, NativeAdView adView, RelativeLayout adContainer, View adContent) {
        this.creation = creation;
        this.placeholderFrame = placeholderFrame;
        this.loadingView = loadingView;
        this.adView = adView;
        this.adContainer = adContainer;
        this.adContent = adContent;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Throws NullPointerException before any shared state changes if no screen was supplied.
        Objects.requireNonNull(creation);
        AdManager.nativeAd = nativeAd;
        // 8 and 0 are View.GONE and View.VISIBLE: the placeholder is hidden and the loading view
        // is shown.
        placeholderFrame.setVisibility(8);
        loadingView.setVisibility(0);
        Log.e("aaaaa", "forNativeAd:show old  ");
        // The ad is read back from AdManager rather than from the parameter; population is skipped
        // when a null ad was stored.
        NativeAd shownAd = AdManager.nativeAd;
        if (shownAd != null) {
            creation.populateAdView(shownAd, adView);
        }
        // Clearing first leaves adContent as the container's only child.
        adContainer.removeAllViews();
        adContainer.addView(adContent);
        AdManager.onNativeAdShown(creation);
        // Set last, after AdManager has been told the ad was shown.
        creation.adShowing = true;
    }
}
