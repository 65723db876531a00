/*
 * Ad listener for the Creation screen that only writes each ad lifecycle event to the error log.
 * The constructor keeps no reference to the Creation it receives, so no event reaches the screen.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import zenneren.videodownloader.mediaplayer.ruui.activities.Creation;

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
        // Only the failure callback adds detail, appending the LoadAdError message.
        Log.e("aaaaa", "onAdFailedToLoad:old " + loadAdError.getMessage());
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
