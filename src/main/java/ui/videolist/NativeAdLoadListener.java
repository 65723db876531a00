/*
 * Places a loaded native ad into a VideoListAdapter2 ad row. The ad is stored on the adapter, the
 * row's container is emptied, and a big or regular ad layout is inflated, added and filled by the
 * matching populate method on the adapter. AdManager.adType equal to "N" picks the big layout; any
 * other value picks the regular one.
 */
package ui.videolist;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;
import com.google.android.gms.ads.nativead.NativeAd;

import zenneren.videodownloader.mediaplayer.R;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final VideoListAdapter2 adapter;
    public final VideoListAdapter2.AdViewHolder holder;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        VideoListAdapter2 adapter = this.adapter;
        VideoListAdapter2.AdViewHolder holder = this.holder;
        // The ad is stored even when the container is null, so the adapter keeps it although
        // nothing is shown for this row.
        adapter.nativeAdData = nativeAd;
        FrameLayout adContainer = holder.adContainer;
        if (adContainer != null) {
            // Clearing first leaves the container holding only the ad view added below.
            adContainer.removeAllViews();

            // adType must be non-null, or this equals call throws NullPointerException.
            if (AdManager.adType.equals("N")) {
                // With no parent passed, the layout root's XML layout parameters are not applied
                // at inflation; addView attaches the view afterwards.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(adapter.context)
                        .inflate(R.layout.custom_native_ads_video_big, null);
                holder.adContainer.addView(adView);
                adapter.populateBigNativeAd(adapter.nativeAdData, adView);
            } else {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(adapter.context)
                        .inflate(R.layout.custom_native_ads_video, null);
                holder.adContainer.addView(adView);
                adapter.populateNativeAd(adapter.nativeAdData, adView);
            }
        }
    }

    public NativeAdLoadListener(VideoListAdapter2 adapter, VideoListAdapter2.AdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
