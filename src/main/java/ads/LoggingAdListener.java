/*
 * Logs each ad lifecycle event and any load-failure message, and does nothing else. AdManager uses
 * it for the native-ad retry, so a failed retry ends at the log line.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class LoggingAdListener extends AdListener {

  @Override public void onAdClicked() {
    Log.e("aaaaa", "onAdClicked:new ");
  }

  @Override public void onAdImpression() {
    Log.e("aaaaa", "onAdImpression:new ");
  }

  @Override public void onAdLoaded() {
    Log.e("aaaaa", "onAdLoaded:new ");
  }

  @Override public void onAdOpened() {
    Log.e("aaaaa", "onAdOpened:new ");
  }

  @Override public void onAdFailedToLoad(@NonNull LoadAdError adError) {
    Log.e("aaaaa", "onAdFailedToLoad:new " + adError.getMessage());
  }
}
