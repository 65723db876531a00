/*
 * Runs when a native ad loads on StartActivity's screen. It stores the ad in AdManager, hides the
 * container, shows the layout and fills adView from the stored ad. It then replaces parent's
 * children with the given view, starts loading the next native ad and marks the host as having
 * shown an ad.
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

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final StartActivity host;
    public final FrameLayout container;
    public final LinearLayout layout;
    public final NativeAdView adView;
    public final RelativeLayout parent;
    public final View view;
    public NativeAdLoadedListener(StartActivity host, FrameLayout container, LinearLayout layout, NativeAdView adView, RelativeLayout parent, View view) {
        this.host = host;
        this.container = container;
        this.layout = layout;
        this.adView = adView;
        this.parent = parent;
        this.view = view;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd f) {
        StartActivity host = this.host;
        FrameLayout container = this.container;
        LinearLayout layout = this.layout;
        NativeAdView adView = this.adView;
        RelativeLayout parent = this.parent;
        View view = this.view;
        int requestCode = StartActivity.requestCode;
        Objects.requireNonNull(host);
        AdManager.nativeAd = f;
        container.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
        Log.e("aaaaa", "forNativeAd:show old  ");
        // The ad is read back from the static field just assigned, so populateNativeAd receives
        // whatever AdManager.nativeAd holds at this point.
        NativeAd nativeAd = AdManager.nativeAd;
        if (nativeAd != null) {
            host.populateNativeAd(nativeAd, adView);
        }
        // removeAllViews runs before addView, so parent ends up holding only view. addView still
        // throws IllegalStateException if view already has a different parent.
        parent.removeAllViews();
        parent.addView(view);
        AdManager.loadNativeAd(host);
        // adShown is set only after the view swap and the request for the next ad have both been
        // issued.
        host.adShown = true;
    }
}
