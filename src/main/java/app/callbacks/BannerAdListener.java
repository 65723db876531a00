package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;

/**
 * Banner ad events are only logged. The activity passed in is not stored.
 */
public class BannerAdListener extends t4.b_2 {

    public BannerAdListener(AudioPlayer activity) {

    }

    @Override
    public void b() {
    }

    @Override
    public void c(@NonNull t4.k loadAdError) {
        Log.e("aaaa", "banner onAdLoaded Fail: ");
    }

    @Override
    public void e() {
        Log.e("aaaa", "banner onAdLoaded: ");
    }

    @Override
    public void f() {
    }
}
