/*
 * Handles a native ad finishing loading for an ad slot in the video list. Each loaded ad is
 * appended to the adapter's nativeAds list. If the holder has a container, the slot is cleared and
 * filled with a freshly inflated ad view. That view is filled from whichever list entry is drawn,
 * which need not be the ad that just loaded.
 */
package ui.videolist;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Random;

import ads.AdManager;
import com.google.android.gms.ads.nativead.NativeAd;
import zenneren.videodownloader.mediaplayer.R;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.AdViewHolder holder;

    public NativeAdLoadedListener(VideoListAdapter videoListAdapter, VideoListAdapter.AdViewHolder adViewHolder) {
        this.adapter = videoListAdapter;
        this.holder = adViewHolder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("aaaaa", "onBindViewHolder: " + nativeAd);
        // The list grows on every load and serves all the adapter's ad slots. It holds at least
        // this ad before the random index is drawn, so nextInt never gets zero.
        adapter.nativeAds.add(nativeAd);
        FrameLayout container = holder.container;
        // A holder without a container keeps the ad in the list but shows nothing.
        if (container != null) {
            // Clearing first stops a rebound slot from stacking a second ad view on top of an
            // earlier one.
            container.removeAllViews();
            // A random ad from the loaded ones is shown, in the layout chosen by the ad type setting
            if (AdManager.adType.equals("N")) {
                // The view is inflated with no parent, so the XML root's layout parameters are not
                // applied before addView.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(adapter.activity)
                        .inflate(R.layout.custom_native_ads_video_big, null);
                holder.container.addView(adView);
                // nextInt(size) yields 0 to size-1; with three loaded ads, index is 0, 1 or 2.
                int index = new Random().nextInt(adapter.nativeAds.size());
                Log.e("aaaaa",
                        "onBindViewHolder:ads1 " + index + " " + "onBindViewHolder:ads1s " + adapter.nativeAds.size());
                adapter.populateBigAdView(adapter.nativeAds.get(index), adView);
            } else {
                // The regular layout pairs with populateAdView, just as the big layout pairs with
                // populateBigAdView.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(adapter.activity)
                        .inflate(R.layout.custom_native_ads_video, null);
                holder.container.addView(adView);
                int index = new Random().nextInt(adapter.nativeAds.size());
                Log.e("aaaaa",
                        "onBindViewHolder:ads1 " + index + " " + "onBindViewHolder:ads1s " + adapter.nativeAds.size());
                adapter.populateAdView(adapter.nativeAds.get(index), adView);
            }
        }
    }
}
