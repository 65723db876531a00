package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import zenneren.videodownloader.mediaplayer.ruui.activities.Settings;

/**
 * Logging-only listener; the settings argument is ignored.
 */
public class SettingsAdListener extends t4.b_2 {

    public SettingsAdListener(Settings settings) {
    }

    @Override
    public void o0() {
        Log.e("aaaaa", "onAdClicked:old ");
    }

    @Override
    public void c(@NonNull t4.k loadAdError) {
        Log.e("aaaaa", "onAdFailedToLoad:old " + loadAdError.b);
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
}
