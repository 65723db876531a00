/*
 * Ad listener for the Settings screen that only logs each ad event, with the error message on a
 * failed load; it keeps no reference to the Settings argument and changes no state.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import zenneren.videodownloader.mediaplayer.ruui.activities.Settings;

public class SettingsAdListener extends AdListener {

    public SettingsAdListener(Settings settings) {
    }

    @Override
    public void onAdClicked() {
        Log.e("aaaaa", "onAdClicked:old ");
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // No reload follows a failure here, unlike VideoCutterAdListener.
        Log.e("aaaaa", "onAdFailedToLoad:old " + loadAdError.getMessage());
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
