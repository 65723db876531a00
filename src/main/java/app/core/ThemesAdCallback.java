/*
 * Full-screen interstitial callback that opens the themes dialog once the ad is gone, whether the
 * user dismissed it or it failed to show. In both cases it clears AdManager's shared interstitial.
 * Only dismissal also resets AdManager.showCount to 0. The host activity is reached through the
 * ThemesAdLoadCallback passed at construction.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ads.AdManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import zenneren.videodownloader.mediaplayer.ruui.fragments.ThemesDialogFragment;

public class ThemesAdCallback extends FullScreenContentCallback {
    public final ThemesAdLoadCallback dialogAd;


    public ThemesAdCallback(ThemesAdLoadCallback dialogAd) {
        this.dialogAd = dialogAd;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The counter restarts only after an ad was actually shown; a failed show keeps the
        // current count.
        AdManager.showCount = 0;
        FragmentManager fragmentManager = dialogAd.activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A new dialog and a new transaction are made on each call and shown under the tag
        // "themes_dialog".
        ThemesDialogFragment splDialog = new ThemesDialogFragment();

        splDialog.show(fragmentTransaction, "themes_dialog");

        // Cleared after the dialog is shown, so the same interstitial is not reused.
        AdManager.interstitialAd = null;
        Log.e("aaaa", "1 The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // The failure path opens the same dialog, so the user reaches the themes either way.
        FragmentManager fragmentManager = dialogAd.activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ThemesDialogFragment splDialog = new ThemesDialogFragment();

        splDialog.show(fragmentTransaction, "themes_dialog");

        AdManager.interstitialAd = null;
        Log.e("aaaaa", "1 The ad failed to show.");
    }
    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("aaaaa", "1 The ad was shown.");
    }
}
