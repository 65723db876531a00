/*
 * Handles the outcome of an interstitial load that runs while a dialog is up; both outcomes
 * dismiss that dialog first. On success, the ad goes into the shared AdManager.interstitialAd. The
 * ad is shown only while the app process is at least STARTED. On failure, the shared ad is
 * cleared, the error is logged, and the activity finishes at once.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial gate before a screen closes (settings back): a loaded ad is shown and
 * FinishActivityCallback finishes the activity when it closes; a failed load finishes it at once.
 */
public class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    public final Dialog dialog;
    public final Activity activity;
    public final ProgressBar progressBar;

    public InterstitialLoadCallback2(Dialog dialog, Activity activity, ProgressBar progressBar) {
        this.dialog = dialog;
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // Dismissing only a showing dialog keeps the call harmless if the user or another path
        // already closed it.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        AdManager.interstitialAd = interstitialAd;
        // If the app is in the background, the ad is stored but not shown, and the activity stays
        // open.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            AdManager.interstitialAd.show(activity);
        }
        // The callback is installed even when show() was skipped, so it takes effect whenever the
        // stored ad is later shown.
        AdManager.interstitialAd.setFullScreenContentCallback(new FinishActivityCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // The stored ad is cleared first, so a stale ad from an earlier load is not shown later.
        AdManager.interstitialAd = null;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Log.e("aaaa", "onAdFailedToLoad: " + loadAdError.getMessage());
        activity.finish();
    }
}
