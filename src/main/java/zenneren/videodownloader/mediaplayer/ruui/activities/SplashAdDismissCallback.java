package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.util.Log;

import t4.j_2;

import zenneren.videodownloader.mediaplayer.AppOpenManager;

/**
 * When the full-screen ad is dismissed, app-open ads are enabled again and the splash continues to
 * the start activity.
 */
public class SplashAdDismissCallback extends j_2 {
    public final SpleshActivity.SplashOwner owner;

    public SplashAdDismissCallback(SpleshActivity.SplashOwner owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        Log.e("aaaa", "onAdDismissedFullScreenContent: ");
        AppOpenManager.isAdDisabled = false;
        SpleshActivity activity = this.owner.activity;
        int none = SpleshActivity.NONE;
        activity.goToStartActivity();
    }
}
