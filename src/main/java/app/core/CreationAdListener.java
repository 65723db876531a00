package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import adsdk.AdListener;
import adsdk.LoadAdError;
import zenneren.videodownloader.mediaplayer.ruui.activities.Creation;

/**
 * Every event except a failed load only writes an error-level log line under the tag aaaaa.
 */
public class CreationAdListener extends AdListener {

    public CreationAdListener(Creation creation) {
    }


    @Override
    public void onAdClicked() {
        Log.e("aaaaa","onAdClicked:old ");
    }

    @Override
    public void onAdLoaded() {
        Log.e("aaaaa","onAdLoaded:old ");
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        androidx.constraintlayout.helper.widget.b_2.b(android.support.v4.media.e_2.c("onAdFailedToLoad:old "), loadAdError.message,
                "aaaaa");
    }

    @Override
    public void onAdImpression() {
        Log.e("aaaaa","onAdImpression:old ");
    }

    @Override
    public void onAdOpened() {
        Log.e("aaaaa","onAdOpened:old ");
    }
}
