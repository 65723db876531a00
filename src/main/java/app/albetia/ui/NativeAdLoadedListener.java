/*
 * Handles a native ad arriving for a VideoFolderTabFragment2. It stores the ad in the shared
 * static AdManager.nativeAd, swaps the placeholder for the content layout, and fills nativeAdView
 * through one of the fragment's populate methods. It then mounts fragment.adContainerView in
 * adContainer, requests the next ad, and sets fragment.adShown. The views are captured when the
 * listener is built, so they belong to the layout that existed at that time.
 */
package app.albetia.ui;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;
import com.google.android.gms.ads.nativead.NativeAd;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment2;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final VideoFolderTabFragment2 fragment;
    public final FrameLayout placeholderView;
    public final LinearLayout contentLayout;
    public final NativeAdView nativeAdView;
    public final RelativeLayout adContainer;

    public NativeAdLoadedListener(VideoFolderTabFragment2 fragment, FrameLayout placeholderView, LinearLayout contentLayout, NativeAdView nativeAdView, RelativeLayout adContainer) {
        this.fragment = fragment;
        this.placeholderView = placeholderView;
        this.contentLayout = contentLayout;
        this.nativeAdView = nativeAdView;
        this.adContainer = adContainer;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        VideoFolderTabFragment2 fragment=this.fragment;
        FrameLayout placeholderView=this.placeholderView;
        LinearLayout contentLayout=this.contentLayout;
        NativeAdView nativeAdView=this.nativeAdView;
        RelativeLayout adContainer=this.adContainer;

        // Stored before populating, because the populate calls below read AdManager.nativeAd
        // rather than the parameter.
        AdManager.nativeAd=nativeAd;
        placeholderView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        Log.e("aaaaa", "forNativeAd:show old  " );
        // adType "N" fills the view with the media layout; any other value uses the layout without
        // media.
        if (AdManager.adType.equals("N")) {
            // Populating needs an added fragment; when the fragment is detached, the ad stays
            // stored but the view is not filled.
            if (AdManager.nativeAd != null && fragment.isAdded()) {
                fragment.populateNativeAdWithMedia(AdManager.nativeAd, nativeAdView);
            }
        } else {
            if (AdManager.nativeAd != null && fragment.isAdded()) {
                fragment.populateNativeAdWithoutMedia(AdManager.nativeAd, nativeAdView);
            }
        }

        // Cleared first so the container holds only the fragment's ad view after each load.
        adContainer.removeAllViews();
        adContainer.addView(fragment.adContainerView);
        if (fragment.isAdded()) {
            // Requests the following ad right after this one is placed, while the fragment is
            // attached.
            AdManager.loadNativeAd(fragment.requireActivity());
        }
        // Set even when the fragment was detached and nothing was populated.
        fragment.adShown = true;
    }
}
