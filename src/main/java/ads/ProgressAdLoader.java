/*
 * Loads an interstitial while a progress dialog is up, shows it if the app is in the foreground,
 * and then leads on to the caller's intent. This class handles the first attempt. If that load
 * fails, it tints the progress bar green and retries once through the nested AdLoadCallback. When
 * the retry also fails, the dialog is dismissed and the intent started with no ad. Each successful
 * load is stored in AdManager.interstitialAd and gets a dismissal callback that starts the intent.
 */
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

import androidx.lifecycle.ProcessLifecycleOwner;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ProgressAdLoader extends InterstitialAdLoadCallback {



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
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

        // Clears any earlier ad before the retry, so a failed attempt leaves nothing stale to
        // show.
        AdManager.interstitialAd = null;
        // The dialog stays up during the retry; only its progress bar's indeterminate drawable is
        // tinted green by multiplication.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Retry once; the retry callback opens the target screen whatever the outcome
        InterstitialAd.load(activity, AdManager.interstitialAdUnitId, adRequest, new AdLoadCallback(ProgressAdLoader.this));
        Log.e("aaaa", " Error:-1 " + String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage()));

    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
        
        Log.e("aaaa", "1 onAdLoaded");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        AdManager.interstitialAd = loadedAd;


        // ProcessLifecycleOwner is at least STARTED only while an activity of the app is visible.
        // In the background the ad is stored but not shown, and this callback does not start the
        // intent.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            AdManager.interstitialAd.show(activity);

        }
        // DismissAdCallback later starts this loader's intent and clears the shared ad, on either
        // dismissal or failure to show.
        AdManager.interstitialAd.setFullScreenContentCallback(new DismissAdCallback(ProgressAdLoader.this));
    }


    /**
     * Second and last attempt of the chain. A failure here opens the target screen directly
     * instead of retrying, so one chain makes at most two load requests.
     */
    public static class AdLoadCallback extends InterstitialAdLoadCallback {

        public final ProgressAdLoader outer;

        /**
         * Package-private, so only classes in the ads package can create it; the outer
         * onAdFailedToLoad creates it for the retry.
         */
        AdLoadCallback(ProgressAdLoader outerInstance) {
            this.outer = outerInstance;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

            AdManager.interstitialAd = null;

            // Unlike the first failure, this one dismisses the dialog, because no further load
            // follows.
            if (outer.progressDialog.isShowing()) {
                outer.progressDialog.dismiss();
            }

            outer.activity.startActivity(outer.intent);


        }


        @Override
        public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
            
            Log.e("aaaa", "2 onAdLoaded");
            if (outer.progressDialog.isShowing()) {

                outer.progressDialog.dismiss();

            }
            AdManager.interstitialAd = loadedAd;
            // Same foreground check as the first attempt: in the background the ad is kept but
            // neither shown nor followed by the intent.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                AdManager.interstitialAd.show(outer.activity);
            }
            // InnerDismissAdCallback reaches this loader through outer to start the intent after
            // dismissal or a failed show.
            AdManager.interstitialAd.setFullScreenContentCallback(new InnerDismissAdCallback(AdLoadCallback.this));

        }
    }
}
