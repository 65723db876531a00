/*
 * Handles the end of an interstitial loaded by InterstitialLoadCallback. Whether the ad is
 * dismissed or fails to show, this callback starts the owner's intent, finishes the owner's
 * activity and clears AdManager.interstitialAd.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenCallback extends FullScreenContentCallback {
  public final InterstitialLoadCallback owner;

  public FullScreenCallback(InterstitialLoadCallback t) {
    this.owner = t;
  }

  @Override 
  public void onAdDismissedFullScreenContent() {
    // Called when fullscreen content is dismissed.
    ads.AdManager.showCount = 0;
    owner.activity.startActivity(owner.intent);
    owner.activity.finish();
    ads.AdManager.interstitialAd = null;
    Log.e("aaaa", "1 The ad was dismissed.");
  }

  /**
   * Unlike dismissal, a failure to show leaves AdManager.showCount unchanged, so it stays above
   * the threshold and the next showInterstitialOrStart call tries again.
   */
  @Override 
  public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    // Called when fullscreen content failed to show.
    owner.activity.startActivity(owner.intent);
    owner.activity.finish();
    ads.AdManager.interstitialAd = null;
    Log.e("aaaaa", "1 The ad failed to show.");
  }

  @Override 
  public void onAdShowedFullScreenContent() {
    // Called when fullscreen content is shown.
    Log.e("aaaaa", "1 The ad was shown.");
  }
}
