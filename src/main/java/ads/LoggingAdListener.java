package ads;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Listener that only logs each ad event under the tag aaaaa. Used for the retry native request, so
 * nothing follows a second failure.
 */
public class LoggingAdListener extends t4.b_2 {

  @Override public void o0() {
    Log.e("aaaaa", "onAdClicked:new ");
  }

  @Override public void d() {
    Log.e("aaaaa", "onAdImpression:new ");
  }

  @Override public void e() {
    Log.e("aaaaa", "onAdLoaded:new ");
  }

  @Override public void f() {
    Log.e("aaaaa", "onAdOpened:new ");
  }

  @Override public void c(@NonNull t4.k adError) {
    androidx.constraintlayout.helper.widget.b_2.b(new StringBuilder("onAdFailedToLoad:new "), adError.b, "aaaaa");
  }
}
