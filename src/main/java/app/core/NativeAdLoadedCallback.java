/*
 * Shows a just-loaded native ad on the Settings screen. The ad is stored in AdManager.nativeAd,
 * the FrameLayout is hidden and the LinearLayout shown, the ad is bound into the NativeAdView, and
 * the given view is placed in the RelativeLayout. Then the next native ad load starts and
 * settings.adShown is set.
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
import zenneren.videodownloader.mediaplayer.ruui.activities.Settings;

public final class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Settings settings;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final NativeAdView nativeAdView;
    public final RelativeLayout relativeLayout;
    public final View adView;

    public NativeAdLoadedCallback(Settings settings, FrameLayout frameLayout, LinearLayout linearLayout, NativeAdView nativeAdView, RelativeLayout relativeLayout, View view) {
        this.settings = settings;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.nativeAdView = nativeAdView;
        this.relativeLayout = relativeLayout;
        this.adView = view;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Settings settings = this.settings;
        FrameLayout frameLayout = this.frameLayout;
        LinearLayout linearLayout = this.linearLayout;
        NativeAdView nativeAdView = this.nativeAdView;
        RelativeLayout relativeLayout = this.relativeLayout;
        View view = this.adView;
        int none = Settings.NONE;
        AdManager.nativeAd = nativeAd;
        frameLayout.setVisibility(8);
        linearLayout.setVisibility(0);
        Log.e("aaaaa", "forNativeAd:show old  ");
        NativeAd disp = AdManager.nativeAd;
        if (disp != null) {
            settings.populateNativeAdView(disp, nativeAdView);
        }
        // Removing all children first also detaches the view if an earlier call added it here,
        // since addView rejects a view that already has a parent.
        relativeLayout.removeAllViews();
        relativeLayout.addView(view);
        // The next ad is requested as soon as this one is shown, with the Settings activity as
        // context.
        AdManager.loadNativeAd(settings);
        settings.adShown = true;
    }
}
