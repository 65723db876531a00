package ui.videolist;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Random;

import ads.AdManager;
import nativeads.LoadedNativeAd;
import zenneren.videodownloader.mediaplayer.R;

/**
 * Shows a newly loaded native ad in an ad row and keeps it for later rows.
 */
public final class NativeAdLoadedListener implements LoadedNativeAd.LoadCallback {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.AdViewHolder holder;

    public NativeAdLoadedListener(VideoListAdapter videoListAdapter, VideoListAdapter.AdViewHolder adViewHolder) {
        this.adapter = videoListAdapter;
        this.holder = adViewHolder;
    }

    @Override
    public final void onLoaded(LoadedNativeAd nativeAd) {
        Log.e("aaaaa", "onBindViewHolder: " + nativeAd);
        // Added before the checks below, so the ad is kept even when the row has no container.
        adapter.nativeAds.add(nativeAd);
        FrameLayout container = holder.adContainer;
        if (container != null) {
            // Clears any earlier ad so the row holds one view at a time.
            container.removeAllViews();
            // A random ad from the loaded ones is shown, in the layout chosen by the ad type setting
            if (AdManager.nativeAdType.equals("N")) {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(adapter.activity)
                        .inflate(R.layout.custom_native_ads_video_big, null);
                holder.adContainer.addView(adView);
                // The list holds at least the ad just added, so the bound is never zero; with 3
                // ads the index is 0, 1 or 2.
                int index = new Random().nextInt(adapter.nativeAds.size());
                Log.e("aaaaa",
                        android.support.v4.media.e_2.d("onBindViewHolder:ads1 ", index, "aaaaa",
                        "onBindViewHolder:ads1s ").append(adapter.nativeAds.size()).toString());
                adapter.populateBigNativeAd(adapter.nativeAds.get(index), adView);
            } else {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(adapter.activity)
                        .inflate(R.layout.custom_native_ads_video, null);
                holder.adContainer.addView(adView);
                int index = new Random().nextInt(adapter.nativeAds.size());
                Log.e("aaaaa",
                        android.support.v4.media.e_2.d("onBindViewHolder:ads1 ", index, "aaaaa",
                        "onBindViewHolder:ads1s ").append(adapter.nativeAds.size()).toString());
                adapter.populateNativeAd(adapter.nativeAds.get(index), adView);
            }
        }
    }
}
