/*
 * Receives ad lifecycle events for the video preview screen. Impression, load, open and click are
 * only logged under a fixed tag. A failed load logs the error message and hands the stored preview
 * activity to AdManager.loadNativeAd.
 */
package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;

import zenneren.videodownloader.mediaplayer.rucutter.RUVideoPreviewActivity;

public class PreviewAdListener extends com.google.android.gms.ads.AdListener {

    private final RUVideoPreviewActivity activity;

    public PreviewAdListener(RUVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdImpression() {
        Log.e("aaaaa", "onAdImpression:old ");
    }

    @Override
    public void onAdLoaded() {
        Log.e("aaaaa", "onAdLoaded:old ");

    }

    @Override
    public void onAdOpened() {
        Log.e("aaaaa", "onAdOpened:old ");
    }

    @Override
    public void onAdClicked() {
        Log.e("aaaaa", "onAdClicked:old ");
    }

    @Override
    public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError loadAdError) {
        Log.e("aaaaa", "onAdFailedToLoad:old " + loadAdError.getMessage());
        // This is the only callback here that does more than log. It reuses the activity captured
        // at construction.
        AdManager.loadNativeAd(activity);
    }
}
