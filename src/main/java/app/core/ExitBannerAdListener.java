package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import zenneren.videodownloader.mediaplayer.ruui.activities.ExitActivity;

/**
 * bannerAdLoaded holds the last outcome: false after c with a loadAdError, true after e. b and f
 * do nothing.
 */
public class ExitBannerAdListener extends t4.b_2 {
    public final ExitActivity exitActivity;

    public ExitBannerAdListener(ExitActivity exitActivity) {
        this.exitActivity = exitActivity;
    }


    @Override
    public void b() {
    }

    @Override
    public void c(@NonNull t4.k loadAdError) {
        Log.e("aaaa", "banner onAdLoaded Fail: ");
        exitActivity.bannerAdLoaded = false;
    }

    @Override
    public void e() {
        Log.e("aaaa", "banner onAdLoaded: ");
        exitActivity.bannerAdLoaded = true;
    }
    @Override
    public void f() {

    }

}
