package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;

import zenneren.videodownloader.mediaplayer.rucutter.RUVideoPreviewActivity;

/**
 * Ad events for the preview screen. Every event is only logged, except a failed load.
 */
public class PreviewAdListener extends t4.b_2 {

    private final RUVideoPreviewActivity activity;

    public PreviewAdListener(RUVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        Log.e("aaaaa", "onAdImpression:old ");
    }

    @Override
    public void e() {
        Log.e("aaaaa", "onAdLoaded:old ");

    }

    @Override
    public void f() {
        Log.e("aaaaa", "onAdOpened:old ");
    }

    @Override
    public void o0() {
        Log.e("aaaaa", "onAdClicked:old ");
    }

    @Override
    public void c(@NonNull t4.k loadAdError) {
        Log.e("aaaaa", "onAdFailedToLoad:old " + loadAdError.b);
        AdManager.loadNativeAd(activity);
    }
}
