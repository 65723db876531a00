package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import adevents.AdListener;
import adevents.LoadAdError;

import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

/**
 * The trimmer passed to the constructor is not kept. Each callback only writes to the log under
 * the tag "aaaaa" and changes no state.
 */
public class AdEventListener extends AdListener {
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        androidx.constraintlayout.helper.widget.b_2.b(android.support.v4.media.e_2.c("onAdFailedToLoad:old "), adError.message,
                "aaaaa");
    }

    @Override
    public void onAdImpression() {
        Log.e("aaaaa", "onAdImpression:old ");
    }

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
