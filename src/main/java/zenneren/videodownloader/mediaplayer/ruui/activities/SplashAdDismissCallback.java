/*
 * Handles the dismissal of a full-screen ad shown from the splash screen. It sets
 * AppOpenManager.isAdDisabled back to false, then sends the owning splash activity on through
 * goToStartActivity.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import zenneren.videodownloader.mediaplayer.AppOpenManager;

public class SplashAdDismissCallback extends FullScreenContentCallback {
    public final SpleshActivity.SplashAdLoadCallback owner;

    public SplashAdDismissCallback(SpleshActivity.SplashAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("aaaa", "onAdDismissedFullScreenContent: ");
        AppOpenManager.isAdDisabled = false;
        SpleshActivity activity = this.owner.activity;
        activity.goToStartActivity();
    }
}
