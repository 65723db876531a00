/*
 * Loads an interstitial behind a progress dialog, shows it while the app is in the foreground, and
 * then leads to the caller's intent. This class makes the first load. If it fails, the progress
 * bar is tinted green and one retry runs through the nested AdLoadCallback. If the retry fails
 * too, the dialog is dismissed and the intent opens with no ad. Each loaded ad goes into
 * AdManager.interstitialAd with a callback that starts the intent once the ad is dismissed.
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

public class ProgressAdLoaderAlt extends InterstitialAdLoadCallback {



    public final Activity activity;

    public final Intent intent;


    public final ProgressBar progressBar;

    public final Dialog progressDialog;

    public ProgressAdLoaderAlt(Dialog progressDialog, Activity activity, Intent intent, ProgressBar progressbar) {
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.intent = intent;
        this.progressBar =progressbar;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

        // Clears any earlier ad before the retry, so nothing stale can be shown if this attempt
        // fails.
        AdManager.interstitialAd = null;
        // The dialog stays open through the retry; only the progress bar's indeterminate drawable
        // is tinted green by multiplication.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Retry once; the retry callback opens the target screen whatever the outcome
        InterstitialAd.load(activity, AdManager.interstitialAdUnitId, adRequest, new AdLoadCallback(ProgressAdLoaderAlt.this));
        Log.e("aaaa", " Error:-1 " + String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage()));

    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
        
        Log.e("aaaa", "1 onAdLoaded");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        AdManager.interstitialAd = loadedAd;


        // ProcessLifecycleOwner reaches STARTED only while an activity of the app is visible.
        // Otherwise the ad is stored but not shown, and this callback does not open the intent.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            AdManager.interstitialAd.show(activity);

        }
        // DismissAdCallbackAlt later opens this loader's intent and clears the shared ad, after a
        // dismissal or a failure to show.
        AdManager.interstitialAd.setFullScreenContentCallback(new DismissAdCallbackAlt(ProgressAdLoaderAlt.this));
    }


    /**
     * Final attempt of the chain. A failure here opens the target screen instead of retrying,
     * which caps one chain at two load requests.
     */
    public static class AdLoadCallback extends InterstitialAdLoadCallback {

        public final ProgressAdLoaderAlt outer;

        /**
         * Package-private, so only classes in the ads package can construct it; the outer
         * onAdFailedToLoad builds it for the retry.
         */
        AdLoadCallback(ProgressAdLoaderAlt outerInstance) {
            this.outer = outerInstance;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

            AdManager.interstitialAd = null;

            // This failure dismisses the dialog, unlike the first one, because no load follows it.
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
            // Same foreground check as the first attempt: in the background the ad is stored but
            // neither shown nor followed by the intent.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                AdManager.interstitialAd.show(outer.activity);
            }
            // InnerDismissAdCallbackAlt uses outer to start this loader's intent after dismissal
            // or a failed show.
            AdManager.interstitialAd.setFullScreenContentCallback(new InnerDismissAdCallbackAlt(AdLoadCallback.this));

        }
    }
}
