/*
 * Runnable that reveals the medium template of a NativeAdAdapter holder. When run, it hides the
 * shimmer, shows the ads container and binds the ad at the stored index.
 */
package ads;

import android.view.View;

public class NativeAdRetryTask implements Runnable {
  public final NativeAdAdapter owner;
  public final NativeAdAdapter.NativeAdViewHolder holder;
  public final int position;

  public NativeAdRetryTask(NativeAdAdapter positionVal, NativeAdAdapter.NativeAdViewHolder holder, int val) {
    this.owner = positionVal;
    this.holder = holder;
    this.position = val;
  }

  @Override
  public void run() {
    if (holder.shimmerView.getVisibility() == View.VISIBLE) {
        holder.shimmerView.setVisibility(View.GONE);
    }
    if (holder.adsContainer.getVisibility() == View.GONE) {
        holder.adsContainer.setVisibility(View.VISIBLE);
    }
    // The index is read only when the task runs, so nativeAds must still hold that position then,
    // or get throws IndexOutOfBoundsException.
    holder.mediumTemplate.bindAdWithIcon(owner.nativeAds.get(position));
  }
}
