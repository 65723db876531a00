/*
 * Ad listener that only logs each ad lifecycle callback under one log tag: load failure with its
 * message, impression, load, open and click. It changes no state.
 */
package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

public class AdEventListener extends AdListener {
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        Log.e("aaaaa", "onAdFailedToLoad:old " + adError.getMessage());
    }

    @Override
    public void onAdImpression() {
        Log.e("aaaaa", "onAdImpression:old ");
    }

    /**
     * The trimmer argument is accepted but not stored, so the listener holds no reference to it.
     */
    public AdEventListener(ActVideoTrimmer videoTrimmer) {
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
}
