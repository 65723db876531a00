package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

/**
 * Loads an interstitial behind a progress dialog and opens intent once the ad closes. A failed
 * first load is retried once through AdLoadCallback.
 */
public class ProgressAdLoader extends c5.b_2 {



    public final Activity activity;

    public final Intent intent;


    public final ProgressBar progressBar;

    public final Dialog progressDialog;

    public ProgressAdLoader(Dialog progressDialog, Activity activity, Intent intent, ProgressBar progressbar) {
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.intent = intent;
        this.progressBar =progressbar;
    }

    @Override
    public void a(@NonNull t4.k loadAdError) {

        AdManager.interstitialAd = null;
        // The spinner turns green while the retry runs.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        t4.e_2 adRequest = new t4.e_2(new t4.e_2.a_2());
        // Retry once; the retry callback opens the target screen whatever the outcome
        c5.a_2.a(activity, AdManager.interstitialAdUnitId, adRequest, new AdLoadCallback(ProgressAdLoader.this));
        Log.e("aaaa", " Error:-1 " + String.format("domain: %s, code: %d, message: %s", loadAdError.c, loadAdError.a, loadAdError.b));

    }

    @Override
    public void b(@NonNull Object itsAd) {
        c5.a_2 loadedAd = (c5.a_2) itsAd;
        Log.e("aaaa", "1 onAdLoaded");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        AdManager.interstitialAd = loadedAd;


        // The ad is shown only when this lifecycle is at least STARTED. Otherwise it stays stored,
        // and nothing here opens the target screen.
        if (android.support.v4.media.c_2.a().isAtLeast(Lifecycle.State.STARTED)) {
            AdManager.interstitialAd.d(activity);

        }
        // A dismissal or a failed show then starts intent through DismissAdCallback.
        AdManager.interstitialAd.b(new DismissAdCallback(ProgressAdLoader.this));
    }


    /**
     * Retry callback. On a second failure it closes the dialog and opens the target screen
     * directly, so no third load is attempted.
     */
    public static class AdLoadCallback extends c5.b_2 {

        public final ProgressAdLoader outer;

        AdLoadCallback(ProgressAdLoader outerInstance) {
            this.outer = outerInstance;
        }

        @Override
        public void a(@NonNull t4.k loadAdError) {

            AdManager.interstitialAd = null;

            if (outer.progressDialog.isShowing()) {
                outer.progressDialog.dismiss();
            }

            outer.activity.startActivity(outer.intent);


        }


        @Override
        public void b(@NonNull Object itsAd) {
            c5.a_2 loadedAd = (c5.a_2) itsAd;
            Log.e("aaaa", "2 onAdLoaded");
            if (outer.progressDialog.isShowing()) {

                outer.progressDialog.dismiss();

            }
            AdManager.interstitialAd = loadedAd;
            // Same STARTED check as the first attempt. If it fails, the ad is stored but neither
            // shown nor followed by navigation.
            if (android.support.v4.media.c_2.a().isAtLeast(Lifecycle.State.STARTED)) {
                AdManager.interstitialAd.d(outer.activity);
            }
            AdManager.interstitialAd.b(new InnerDismissAdCallback(AdLoadCallback.this));

        }
    }
}
