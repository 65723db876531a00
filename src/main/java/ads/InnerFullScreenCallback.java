package ads;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Same handling as FullScreenCallback, for an ad loaded by InterstitialLoadListener. Activity and
 * intent come from its outer callback.
 */
public class InnerFullScreenCallback extends t4.j_2 {
  public final InterstitialLoadCallback.InterstitialLoadListener owner;

  public InnerFullScreenCallback(InterstitialLoadCallback.InterstitialLoadListener t) {
    this.owner = t;
  }

  /**
   * Dismiss resets showCount to 0, restarting the wait for the next ad.
   */
  @Override 
  public void a() {
    // Called when fullscreen content is dismissed.
    ads.AdManager.showCount = 0;
    ads.AdManager.interstitialAd = null;
    owner.outer.activity.startActivity(owner.outer.intent);
    owner.outer.activity.finish();
    Log.e("aaaa", "2 The ad was dismissed.");
  }

  /**
   * Show failure keeps showCount, so the next call attempts an ad again.
   */
  @Override 
  public void b(@NonNull t4.a_2 adError) {
    // Called when fullscreen content failed to show.
    ads.AdManager.interstitialAd = null;
    owner.outer.activity.startActivity(owner.outer.intent);
    owner.outer.activity.finish();
    Log.e("aaaaa", "2 The ad failed to show.");
  }

  @Override 
  public void c() {
    // Called when fullscreen content is shown.
    Log.e("aaaaa", "2 The ad was shown.");
  }
}
