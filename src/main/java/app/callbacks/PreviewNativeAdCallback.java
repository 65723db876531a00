/*
 * Runs when a native ad finishes loading for the video preview activity. It stores the ad in the
 * shared static AdManager.nativeAd, hides the placeholder and shows the loading layout. It then
 * has the activity fill the given NativeAdView and mounts the ad view inside the ad container. The
 * views are captured at construction, so they must belong to the activity's current layout. It
 * finishes by calling AdManager.loadNativeAd and setting the activity's adShown flag.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.rucutter.RUVideoPreviewActivity;

public final class PreviewNativeAdCallback implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {

    private final RUVideoPreviewActivity activity;
    private final FrameLayout placeholder;
    private final LinearLayout loadingLayout;
    private final NativeAdView nativeAdView;
    private final RelativeLayout adLayout;
    private final View adView;

    public PreviewNativeAdCallback(
            RUVideoPreviewActivity activity,
            FrameLayout placeholder,
            LinearLayout loadingLayout,
            NativeAdView nativeAdView,
            RelativeLayout adLayout,
            View adView) {

        this.activity = activity;
        this.placeholder = placeholder;
        this.loadingLayout = loadingLayout;
        this.nativeAdView = nativeAdView;
        this.adLayout = adLayout;
        this.adView = adView;
    }

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        RUVideoPreviewActivity act = activity;
        FrameLayout ph = placeholder;
        LinearLayout ll = loadingLayout;
        NativeAdView nav = nativeAdView;
        RelativeLayout rel = adLayout;
        View av = adView;

        int defaultValue = RUVideoPreviewActivity.DEFAULT_VALUE;

        // Fails with NullPointerException if the callback was built without an activity.
        Objects.requireNonNull(act);

        com.google.android.gms.ads.nativead.NativeAd nativeAdObj = nativeAd;
        // The ad is written to the static field first. The null check below therefore reads back
        // this same ad.
        AdManager.nativeAd = nativeAdObj;

        ph.setVisibility(View.GONE);
        ll.setVisibility(View.VISIBLE);

        Log.e("aaaaa", "forNativeAd:show old  ");

        com.google.android.gms.ads.nativead.NativeAd ad = AdManager.nativeAd;
        if (ad != null) {
            // The ad view is filled before it is attached, so it appears in the container already
            // populated.
            act.populateNativeAd(ad, nav);
        }

        // Clearing first leaves exactly one ad view in the container, even if this callback runs
        // more than once.
        rel.removeAllViews();
        rel.addView(av);

        // The next load is requested only after the current ad is mounted. adShown then records
        // that an ad has been displayed on this activity.
        AdManager.loadNativeAd(act);
        act.adShown = true;
    }
}
