/*
 * Shows a freshly loaded native ad inside a VideoPlaylistTabFragment's layout. The ad is stored in
 * the shared AdManager.nativeAd field, the container frame is hidden and the native ad layout
 * shown. The ad view is filled from the stored ad, and the relative container is cleared and given
 * the root view. It then preloads the next native ad and sets the fragment's adShown flag, the
 * same sequence NativeAdDisplayListener runs for ThemeFragment.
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
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistTabFragment;

public final class NativeAdLoadListener2 implements NativeAd.OnNativeAdLoadedListener {

    public final VideoPlaylistTabFragment playlistFragment;
    public final NativeAdView nativeAdView;
    public final View adChildView;
    public final FrameLayout adFrame;
    public final LinearLayout adLinearLayout;
    public final RelativeLayout adRelativeLayout;

    public NativeAdLoadListener2(VideoPlaylistTabFragment playlistFragment, FrameLayout containerLayout, LinearLayout nativeAdLayout, NativeAdView nativeAdView, RelativeLayout nativeAdContainer, View rootView) {
        this.playlistFragment = playlistFragment;
        this.adFrame = containerLayout;
        this.adLinearLayout = nativeAdLayout;
        this.nativeAdView = nativeAdView;
        this.adRelativeLayout = nativeAdContainer;
        this.adChildView = rootView;
    }


    @Override
    public final void onNativeAdLoaded(NativeAd loadedAd) {

        VideoPlaylistTabFragment playlistFragment = this.playlistFragment;
        FrameLayout containerLayout = this.adFrame;
        LinearLayout nativeAdLayout = this.adLinearLayout;
        NativeAdView nativeAdView = this.nativeAdView;
        RelativeLayout nativeAdContainer = this.adRelativeLayout;
        View rootView = this.adChildView;

        int i = VideoPlaylistTabFragment.REQUEST_CODE;
        Objects.requireNonNull(playlistFragment);
        // Storing the ad in the static field first means the populate call below reads this ad;
        // NativeAdDisplayListener writes the same field.
        AdManager.nativeAd = loadedAd;
        containerLayout.setVisibility(View.GONE);
        nativeAdLayout.setVisibility(View.VISIBLE);

        Log.e("aaaaa", "forNativeAd:show old  ");
        // The view is filled only while the fragment is added, and the next ad is preloaded
        // only then too, since requireActivity requires an attached fragment.
        if (AdManager.nativeAd != null && playlistFragment.isAdded()) {
            playlistFragment.populateNativeAd(AdManager.nativeAd, nativeAdView);
        }
        // Clearing first leaves the root view as the container's only child; addView throws if
        // that view still has another parent.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(rootView);
        if (playlistFragment.isAdded()) {
            AdManager.loadNativeAd(playlistFragment.requireActivity());
        }
        // adShown is set even when the fragment was detached and neither populate nor preload ran.
        playlistFragment.adShown = true;
    }
}
