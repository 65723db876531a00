/*
 * Ad listener for the video cutter screen that logs each ad event. On a failed load it logs the
 * error message and then asks AdManager to load a native ad with the cutter activity as context.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

public class VideoCutterAdListener extends com.google.android.gms.ads.AdListener {
    public final VideoCutterActivity activity;
    public VideoCutterAdListener(VideoCutterActivity videoCutterActivity) {
        super();
        this.activity = videoCutterActivity;
    }

    @Override
    public void onAdClicked() {
        Log.e("aaaaa", "onAdClicked:old ");
    }

    @Override
    public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError loadAdError) {
        Log.e("aaaaa", "onAdFailedToLoad:old " + loadAdError.getMessage());
        // Each failure starts one new native load; this class keeps no count of retries.
        AdManager.loadNativeAd(activity);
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
}
