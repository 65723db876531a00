/*
 * Shows a freshly loaded native ad inside a ThemeFragment's layout. The ad is stored in the shared
 * AdManager.nativeAd field, the frame is hidden and the linear layout shown. The ad view is filled
 * from the stored ad, and the relative container is emptied and given the child view. Finally it
 * preloads the next native ad and sets the fragment's adShown flag.
 */
package app.albetia.ui;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import ads.AdManager;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdDisplayListener implements NativeAd.OnNativeAdLoadedListener {
    public final ThemeFragment fragment;
    public final NativeAdView nativeAdView;
    public final View adChildView;
    public final FrameLayout adFrame;
    public final LinearLayout adLinearLayout;
    public final RelativeLayout adRelativeLayout;

    public NativeAdDisplayListener(ThemeFragment themeFragment, FrameLayout frameLayout, LinearLayout linearLayout, NativeAdView nativeAdView, RelativeLayout relativeLayout, View view) {
        this.fragment = themeFragment;
        this.adFrame = frameLayout;
        this.adLinearLayout = linearLayout;
        this.nativeAdView = nativeAdView;
        this.adRelativeLayout = relativeLayout;
        this.adChildView = view;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {

        ThemeFragment themeFragment = this.fragment;
        FrameLayout frameLayout = this.adFrame;
        LinearLayout linearLayout = this.adLinearLayout;
        NativeAdView nativeAdView = this.nativeAdView;
        RelativeLayout relativeLayout = this.adRelativeLayout;
        View view = this.adChildView;
        Objects.requireNonNull(themeFragment);
        // Storing the ad in the static field first means the populate call below reads this ad;
        // NativeAdLoadListener2 writes the same field.
        AdManager.nativeAd = nativeAd;
        frameLayout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        Log.e("aaaaa", "forNativeAd:show old  ");
        // The view is filled only while the fragment is added, and the next ad is preloaded
        // only then too, since requireActivity requires an attached fragment.
        if (AdManager.nativeAd != null && themeFragment.isAdded()) {
            themeFragment.populateNativeAdView(AdManager.nativeAd, nativeAdView);
        }
        // Clearing first leaves the child view as the container's only child; addView throws if
        // the child still has another parent.
        relativeLayout.removeAllViews();
        relativeLayout.addView(view);
        if (themeFragment.isAdded()) {
            AdManager.loadNativeAd(themeFragment.requireActivity());
        }
        themeFragment.adShown = true;
    }
}
