/*
 * Same handling as the first themes interstitial callback, but it reaches the activity through a
 * ThemesHostHolder's outer ThemesAdLoadCallback. On dismissal or failed show it clears AdManager's
 * interstitial and opens the themes dialog, and dismissal also resets showCount. Here the shared
 * ad is cleared before the dialog is created, and the log lines carry 2 instead of 1.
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

public class ThemesAdCallbackSecond extends FullScreenContentCallback {
    public final ThemesAdLoadCallback.ThemesHostHolder dialogAd;

    public ThemesAdCallbackSecond(ThemesAdLoadCallback.ThemesHostHolder dialogAd) {
        this.dialogAd = dialogAd;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // showCount resets only on dismissal; a failed show keeps the count.
        AdManager.showCount = 0;
        AdManager.interstitialAd = null;
        // The chain dialogAd.outer.activity must be set, or a null link throws
        // NullPointerException.
        FragmentManager fragmentManager = dialogAd.outer.activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ThemesDialogFragment splDialog = new ThemesDialogFragment();

        splDialog.show(fragmentTransaction, "themes_dialog");
        Log.e("aaaa", "2 The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Cleared first on failure too, before the dialog transaction begins.
        AdManager.interstitialAd = null;
        FragmentManager fragmentManager = dialogAd.outer.activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ThemesDialogFragment splDialog = new ThemesDialogFragment();

        splDialog.show(fragmentTransaction, "themes_dialog");
        Log.e("aaaaa", "2 The ad failed to show.");
    }
    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("aaaaa", "2 The ad was shown.");
    }
}
