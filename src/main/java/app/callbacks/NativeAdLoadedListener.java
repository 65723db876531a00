/*
 * Runs when a native ad finishes loading for the video trimmer screen. It stores the ad in
 * AdManager's static slot, hides the progress view, shows the controls and fills the native ad
 * view through the trimmer. It then swaps the prepared view into the ad container, requests the
 * next ad and sets the trimmer's adShown flag. The constructor only captures the views this
 * callback touches.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final FrameLayout progressView;
    public final LinearLayout controlsLayout;
    public final NativeAdView nativeAdView;
    public final RelativeLayout adContainer;
    public final View adView;
    public final ActVideoTrimmer trimmer;

    public NativeAdLoadedListener(ActVideoTrimmer videoTrimmer, FrameLayout frameLayout, LinearLayout linearLayout, NativeAdView nativeAdView, RelativeLayout relativeLayout, View view) {
        this.trimmer = videoTrimmer;
        this.progressView = frameLayout;
        this.controlsLayout = linearLayout;
        this.nativeAdView = nativeAdView;
        this.adContainer = relativeLayout;
        this.adView = view;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ActVideoTrimmer videoTrimmer = this.trimmer;
        FrameLayout frameLayout = this.progressView;
        LinearLayout linearLayout = this.controlsLayout;
        NativeAdView nativeAdView = this.nativeAdView;
        RelativeLayout relativeLayout = this.adContainer;
        View view = this.adView;
        Objects.requireNonNull(videoTrimmer);
        AdManager.nativeAd = nativeAd;
        // 8 is View.GONE and 0 is View.VISIBLE: the loading frame is hidden and the controls are
        // shown.
        frameLayout.setVisibility(8);
        linearLayout.setVisibility(0);
        Log.e("aaaaa", "forNativeAd:show old  ");
        // The ad is read back from the static field that was just set, and populateNativeAd runs
        // only when that value is non-null.
        NativeAd nativeAd2 = AdManager.nativeAd;
        if (nativeAd2 != null) {
            videoTrimmer.populateNativeAd(nativeAd2, nativeAdView);
        }
        // Clearing the container first ensures that only the prepared view is shown, even when
        // this callback fires more than once.
        relativeLayout.removeAllViews();
        relativeLayout.addView(view);
        // Another native ad load is requested right after display, before adShown is set.
        AdManager.loadNativeAd(videoTrimmer);
        videoTrimmer.adShown = true;
    }
}
