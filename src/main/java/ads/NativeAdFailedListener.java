package ads;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * On a failed native load, logs the error and makes the holder's ad container visible.
 */
public class NativeAdFailedListener extends t4.b_2 {
  public final NativeAdAdapter.NativeAdViewHolder holder;

  public NativeAdFailedListener(NativeAdAdapter t, NativeAdAdapter.NativeAdViewHolder t2) {
    this.holder = t2;
  }

  @Override 
  public void c(@NonNull t4.k loadAdError) {
    androidx.constraintlayout.helper.widget.b_2.b(new StringBuilder("error:"), loadAdError.b, "admobnative");
    holder.adContainer.setVisibility(View.VISIBLE);
  }
}
