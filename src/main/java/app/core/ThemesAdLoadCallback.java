package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;
import zenneren.videodownloader.mediaplayer.ruui.fragments.ThemesDialogFragment;

/**
 * Handles the first interstitial request on the themes path. An object given to b is stored in
 * AdManager.interstitialAd and gets a ThemesAdCallback. A loadAdError starts one more request,
 * whose loaded ad gets ThemesAdCallbackSecond instead.
 */
public class ThemesAdLoadCallback extends InterstitialAdLoadCallback {
    public final StartActivity activity;
    public final Dialog dialog;
    public final Activity ownerActivity;
    public final ProgressBar progressBar;

    public ThemesAdLoadCallback(StartActivity activity, Dialog dialog, Activity ownerActivity, ProgressBar progressBar) {
        this.activity = activity;
        this.dialog = dialog;
        this.ownerActivity = ownerActivity;
        this.progressBar = progressBar;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Cleared first so no earlier ad is kept while the second request is pending.
        AdManager.interstitialAd = null;
        progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        AdRequest request = new AdRequest.Builder().build();
        // Only one extra attempt is made, with interstitialAdUnitId, which is filled from
        // google_interstitial_fail. A loadAdError on this request does not try again.
        InterstitialAd.load(ownerActivity, AdManager.interstitialAdUnitId, request, new ThemesHostHolder());
        // This logs the first error right after the second request is issued, not after it
        // finishes.
        Log.e("aaaa", " Error:-1 " + String.format("domain: %s, code: %d, message: %s",
                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage()));
    }

    /**
     * The second (retry) request's callback; its ad gets ThemesAdCallbackSecond, which reaches the
     * host through outer.
     */
    public class ThemesHostHolder extends InterstitialAdLoadCallback {
        public final ThemesAdLoadCallback outer = ThemesAdLoadCallback.this;

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            AdManager.interstitialAd = null;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Both attempts have failed, so the themes dialog opens without an ad. The app may be in
            // the background by now, so the dialog is added even after the state was saved and
            // shows when the screen is back.
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            DialogFragment dialogFragment = new ThemesDialogFragment();
            transaction.add(dialogFragment, "themes_dialog").commitAllowingStateLoss();
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            Log.e("aaaa", "2 onAdLoaded");
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            AdManager.interstitialAd = interstitialAd;
            // The ad is shown only when the app is at least STARTED. The callback
            // below is attached either way.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                    .isAtLeast(Lifecycle.State.STARTED)) {
                AdManager.interstitialAd.show(ownerActivity);
            }
            AdManager.interstitialAd.setFullScreenContentCallback(
                    new ThemesAdCallbackSecond(this));
        }
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        Log.e("aaaa", "1 onAdLoaded");
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        AdManager.interstitialAd = interstitialAd;
        // The ad is shown only when the app is at least STARTED. ThemesAdCallback is attached
        // either way.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                .isAtLeast(Lifecycle.State.STARTED)) {
            AdManager.interstitialAd.show(ownerActivity);
        }
        AdManager.interstitialAd.setFullScreenContentCallback(
                new ThemesAdCallback(this));
    }
}
