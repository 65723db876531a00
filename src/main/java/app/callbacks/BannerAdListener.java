/*
 * A banner ad listener for the audio player screen. It writes a log line when a banner loads or
 * fails to load, does nothing on open or close, and keeps no state from its constructor.
 */
package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;

public class BannerAdListener extends com.google.android.gms.ads.AdListener {

    public BannerAdListener(AudioPlayer activity) {

    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError loadAdError) {
        Log.e("aaaa", "banner onAdLoaded Fail: ");
    }

    @Override
    public void onAdLoaded() {
        Log.e("aaaa", "banner onAdLoaded: ");
    }

    @Override
    public void onAdOpened() {
    }
}
