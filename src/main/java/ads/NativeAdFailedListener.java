/*
 * When a native ad fails to load, logs the error and makes the holder's adContainer visible. The
 * adapter passed to the constructor is not kept.
 */
package ads;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdFailedListener extends AdListener {
  public final NativeAdAdapter.NativeAdViewHolder holder;

  public NativeAdFailedListener(NativeAdAdapter t, NativeAdAdapter.NativeAdViewHolder t2) {
    this.holder = t2;
  }

  @Override 
  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    Log.e("admobnative", "error:" + loadAdError.getMessage());
    holder.adContainer.setVisibility(View.VISIBLE);
  }
}
