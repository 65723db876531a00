/*
 * Handles the end of the interstitial that InterstitialLoadListener loaded from the fallback unit.
 * It reaches the activity and the intent through that listener's enclosing callback, and on both
 * outcomes starts the intent and finishes the activity.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InnerFullScreenCallback extends FullScreenContentCallback {
  public final InterstitialLoadCallback.InterstitialLoadListener owner;

  public InnerFullScreenCallback(InterstitialLoadCallback.InterstitialLoadListener t) {
    this.owner = t;
  }

  @Override 
  public void onAdDismissedFullScreenContent() {
    // Called when fullscreen content is dismissed.
    ads.AdManager.showCount = 0;
    // Here the static ad is cleared before the activity starts, rather than after it as in
    // FullScreenCallback.
    ads.AdManager.interstitialAd = null;
    owner.outer.activity.startActivity(owner.outer.intent);
    owner.outer.activity.finish();
    Log.e("aaaa", "2 The ad was dismissed.");
  }

  /**
   * A failed show clears the ad but does not reset AdManager.showCount, so the next call is still
   * above the threshold.
   */
  @Override 
  public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    // Called when fullscreen content failed to show.
    ads.AdManager.interstitialAd = null;
    owner.outer.activity.startActivity(owner.outer.intent);
    owner.outer.activity.finish();
    Log.e("aaaaa", "2 The ad failed to show.");
  }

  @Override 
  public void onAdShowedFullScreenContent() {
    // Called when fullscreen content is shown.
    Log.e("aaaaa", "2 The ad was shown.");
  }
}
