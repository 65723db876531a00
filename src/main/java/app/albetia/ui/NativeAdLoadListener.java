/*
 * Receives the native ad that VideoFolderTabFragment requested. The ad is stored as the shared
 * AdManager.nativeAd, and the loading frame is swapped for the ads container. The fragment then
 * binds the ad into nativeAdView and its nativeAdLayout replaces whatever adContainer held. A
 * further AdManager.loadNativeAd call follows, and the fragment's adShown flag is set.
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

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final RelativeLayout adContainer;
    public final LinearLayout adsContainer;
    public final VideoFolderTabFragment fragment;
    public final FrameLayout loadingContainer;
    public final NativeAdView nativeAdView;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        VideoFolderTabFragment videoFragment = this.fragment;
        FrameLayout bannerLoader = this.loadingContainer;
        LinearLayout linearLayout = this.adsContainer;
        NativeAdView nativeAdView = this.nativeAdView;
        RelativeLayout relativeLayout = this.adContainer;
        int i = VideoFolderTabFragment.DEFAULT_MODE;
        Objects.requireNonNull(videoFragment);
        // The ad is stored globally first, so the null checks below and ThemeFragment's cached-ad
        // path both read the ad that was just delivered.
        AdManager.nativeAd = nativeAd;
        bannerLoader.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        Log.e("aaaaa", "forNativeAd:show old  ");
        // An adType of "N" binds the ad with populateNativeAd. Any other value uses
        // populateAltNativeAd.
        if (AdManager.adType.equals("N")) {
            NativeAd currentAd = AdManager.nativeAd;
            // The callback can arrive after the fragment has been detached. In that case nothing
            // is bound, but the layout swap below still runs.
            if (currentAd != null && videoFragment.isAdded()) {
                videoFragment.populateNativeAd(currentAd, nativeAdView);
            }
        } else {
            NativeAd currentAd = AdManager.nativeAd;
            if (currentAd != null && videoFragment.isAdded()) {
                videoFragment.populateAltNativeAd(currentAd, nativeAdView);
            }
        }
        // The container is cleared before the add, so it holds exactly one ad layout after each
        // delivery.
        relativeLayout.removeAllViews();
        relativeLayout.addView(videoFragment.nativeAdLayout);
        // requireActivity throws once the fragment is detached, so the follow-up load is only
        // requested while the fragment is still added.
        if (videoFragment.isAdded()) {
            AdManager.loadNativeAd(videoFragment.requireActivity());
        }
        videoFragment.adShown = true;
    }

    public NativeAdLoadListener(VideoFolderTabFragment videoFolderTabFragment, FrameLayout frameLayout, LinearLayout linearLayout, NativeAdView nativeAdView, RelativeLayout relativeLayout) {
        this.fragment = videoFolderTabFragment;
        this.loadingContainer = frameLayout;
        this.adsContainer = linearLayout;
        this.nativeAdView = nativeAdView;
        this.adContainer = relativeLayout;
    }
}
