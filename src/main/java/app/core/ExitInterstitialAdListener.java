/*
 * Listens to an ad on the exit screen. Clicks, impressions, loads and openings leave only a log
 * line, while a failed load hands over to a native ad load hosted by the same exit activity.
 */
package app.core;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.ExitActivity;

/**
 * Only onAdFailedToLoad does real work. The other overrides just log.
 */
public class ExitInterstitialAdListener
extends AdListener {
    public final ExitActivity exitActivity;

    public ExitInterstitialAdListener(ExitActivity exitActivity) {
        this.exitActivity = exitActivity;
    }

    @Override
    public void onAdClicked() {
        Log.e("aaaaa", "onAdClicked:old ");
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // The SDK's error message is logged before AdManager.loadNativeAd is asked for a native ad
        // in its place.
        String string = loadAdError.getMessage();
        Log.e("aaaaa", "onAdFailedToLoad:old " + string);
        AdManager.loadNativeAd(exitActivity);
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
