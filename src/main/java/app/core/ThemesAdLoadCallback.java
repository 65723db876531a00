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

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;
import zenneren.videodownloader.mediaplayer.ruui.fragments.ThemesDialogFragment;

/**
 * Handles the first interstitial request on the themes path. An object given to b is stored in
 * AdManager.interstitialAd and gets a ThemesAdCallback. A loadAdError starts one more request,
 * whose loaded ad gets ThemesAdCallbackSecond instead.
 */
public class ThemesAdLoadCallback extends c5.b_2 {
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
    public void a(@NonNull t4.k loadAdError) {
        // Cleared first so no earlier ad is kept while the second request is pending.
        AdManager.interstitialAd = null;
        progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        t4.e_2.a_2 builder = new t4.e_2.a_2();
        t4.e_2 request = new t4.e_2(builder);
        // Only one extra attempt is made, with interstitialAdUnitId, which is filled from
        // google_interstitial_fail. A loadAdError on this request does not try again.
        c5.a_2.a(ownerActivity, AdManager.interstitialAdUnitId, request,
                new c5.b_2() {
                    @Override
                    public void a(@NonNull t4.k loadAdError) {
                        AdManager.interstitialAd = null;
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Both attempts have failed, so the themes dialog opens without an ad.
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        DialogFragment dialogFragment = new ThemesDialogFragment();
                        dialogFragment.show(transaction, "themes_dialog");
                    }

                    @Override
                    public void b(@NonNull Object obj) {
                        c5.a_2 interstitialAd = (c5.a_2) obj;
                        Log.e("aaaa", "2 onAdLoaded");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        AdManager.interstitialAd = interstitialAd;
                        // d(ownerActivity) runs only when c_2.a() reports at least STARTED. The
                        // callback below is attached either way.
                        if (android.support.v4.media.c_2.a()
                                .isAtLeast(Lifecycle.State.STARTED)) {
                            c5.a_2 interstitialAd2 = AdManager.interstitialAd;
                            AdManager.interstitialAd.d(ownerActivity);
                        }
                        AdManager.interstitialAd.b(
                                new ThemesAdCallbackSecond(this));
                    }
                });
        // This logs the first error right after the second request is issued, not after it
        // finishes.
        Log.e("aaaa", " Error:-1 " + String.format("domain: %s, code: %d, message: %s",
                loadAdError.c, loadAdError.a, loadAdError.b));
    }

    @Override
    public void b(@NonNull Object obj) {
        c5.a_2 interstitialAd = (c5.a_2) obj;
        Log.e("aaaa", "1 onAdLoaded");
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        AdManager.interstitialAd = interstitialAd;
        // d(ownerActivity) runs only when c_2.a() reports at least STARTED. ThemesAdCallback is
        // attached either way.
        if (android.support.v4.media.c_2.a()
                .isAtLeast(Lifecycle.State.STARTED)) {
            c5.a_2 interstitialAd2 = AdManager.interstitialAd;
            AdManager.interstitialAd.d(ownerActivity);
        }
        AdManager.interstitialAd.b(
                new ThemesAdCallback(this));
    }
}
