package app.core;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

import androidx.annotation.NonNull;

import zenneren.videodownloader.mediaplayer.ruui.activities.ExitActivity;

/**
 * bannerAdLoaded holds the last outcome: false after a failed load, true after a load. The other
 * callbacks do nothing.
 */
public class ExitBannerAdListener extends AdListener {
    public final ExitActivity exitActivity;

    public ExitBannerAdListener(ExitActivity exitActivity) {
        this.exitActivity = exitActivity;
    }


    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.e("aaaa", "banner onAdLoaded Fail: ");
        exitActivity.bannerAdLoaded = false;
    }

    @Override
    public void onAdLoaded() {
        Log.e("aaaa", "banner onAdLoaded: ");
        exitActivity.bannerAdLoaded = true;
    }
    @Override
    public void onAdOpened() {

    }

}
