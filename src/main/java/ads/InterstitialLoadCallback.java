/*
 * Loads an interstitial from one unit and falls back to AdManager.interstitialAdUnitId. When an ad
 * loads, it closes the loading dialog, stores the ad in AdManager, shows it if the app process is
 * at least STARTED, and attaches FullScreenCallback, which starts the intent when the ad ends.
 * When the load fails, it tints the progress bar green and retries through the inner
 * InterstitialLoadListener. That listener handles success the same way with
 * InnerFullScreenCallback. On a second failure it closes the dialog and starts the intent
 * directly.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.ProcessLifecycleOwner;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  public final Dialog dialog;
  public final Activity activity;
  public final Intent intent;
  public final ProgressBar progressBar;

  @Override
  public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
    
    Log.e("aaaa", "1 onAdLoaded");
    // The dialog is closed first, so when the app is below STARTED neither the dialog nor the ad
    // is on screen.
    if (dialog.isShowing()) {
      dialog.dismiss();
    }

    ads.AdManager.interstitialAd = interstitialAd;

    // Shows the ad only when the process lifecycle is at least STARTED. Otherwise the ad stays in
    // AdManager and nothing opens here.
    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      ads.AdManager.interstitialAd.show(activity);
    }
    
    // The callback is attached whether or not the ad was shown above, so a later show of the
    // stored ad still starts the intent and finishes the activity when the ad ends.
    ads.AdManager.interstitialAd.setFullScreenContentCallback(new ads.FullScreenCallback(this));
  }

  public InterstitialLoadCallback(Dialog dialog, Activity activity2, Intent intent, ProgressBar progressBar) {
    this.dialog=dialog;
    // This assigns the field even without a this. qualifier, because the parameter is named
    // activity2.
    activity=activity2;
    this.intent=intent;
    this.progressBar=progressBar;
  }


  @Override 
  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    ads.AdManager.interstitialAd = null;

    // The dialog stays open during the retry; the green bar is the only visible sign of the second
    // attempt.
    progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.GREEN, android.graphics.PorterDuff.Mode.MULTIPLY); // Set desired color
        // retry with the second interstitial ad unit
    InterstitialAd.load(activity,ads.AdManager.interstitialAdUnitId, new AdRequest.Builder().build(), new InterstitialLoadListener());

    Log.e("aaaa", " Error:-1 " +
    String.format(
        "domain: %s, code: %d, message: %s",
        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage())
    );
  }

  public class InterstitialLoadListener extends InterstitialAdLoadCallback {
    /**
     * Gives InnerFullScreenCallback access to the enclosing dialog, activity and intent.
     */
    public final InterstitialLoadCallback outer = InterstitialLoadCallback.this;

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        
        Log.e("aaaa", "2 onAdLoaded");
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        ads.AdManager.interstitialAd = interstitialAd;

         if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
             ads.AdManager.interstitialAd.show(activity);
         }

        ads.AdManager.interstitialAd.setFullScreenContentCallback(new ads.InnerFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        ads.AdManager.interstitialAd = null;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // With both units failed, the target screen opens without an ad and the current activity
        // finishes.
        activity.startActivity(intent);
        activity.finish();
    }
  }
}
