package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;

import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;

/**
 * Ad events for the audio player. Every event is only logged, except a failed load.
 */
public class AudioAdListener extends t4.b_2 {

    private final AudioPlayer player;

    public AudioAdListener(AudioPlayer activity) {
        super();
        this.player = activity;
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
        AdManager.loadNativeAd(player);
    }
}
