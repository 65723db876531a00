/*
 * Posted by AdLoadedHandler for the medium template. When run, it hides the shimmer, shows the ads
 * container and binds the saved ad with its icon.
 */
package ads;

import android.view.View;

public class NativeAdRevealTask implements Runnable {
  public final NativeAdAdapter owner;
  public final NativeAdAdapter.NativeAdViewHolder holder;
  public final int position;

  public NativeAdRevealTask(NativeAdAdapter positionVal, NativeAdAdapter.NativeAdViewHolder holderVal, int val) {
    this.owner = positionVal;
    this.holder = holderVal;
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
    // The index came from AdLoadedHandler's random draw and stays valid only if nativeAds has not
    // shrunk before the task runs.
    holder.mediumTemplate.bindAdWithIcon(owner.nativeAds.get(position));
  }
}
