package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.ExitActivity;

/**
 * Only c does real work. The other overrides just log.
 */
public class ExitInterstitialAdListener
extends t4.b_2 {
    public final ExitActivity exitActivity;

    public ExitInterstitialAdListener(ExitActivity exitActivity) {
        this.exitActivity = exitActivity;
    }

    @Override
    public void o0() {
        Log.e("aaaaa", "onAdClicked:old ");
    }

    @Override
    public void c(@NonNull t4.k loadAdError) {
        String string = loadAdError.b;
        Log.e("aaaaa", "onAdFailedToLoad:old " + string);
        AdManager.loadNativeAd(exitActivity);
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
