package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

/**
 * Ad listener for the cutter screen; apart from logging, it only reacts to load failure.
 */
public class VideoCutterAdListener extends t4.b_2 {
    public final VideoCutterActivity activity;
    public VideoCutterAdListener(VideoCutterActivity videoCutterActivity) {
        super();
        this.activity = videoCutterActivity;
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
