/*
 * Receives a loaded native ad and binds it into one of two kinds of RecyclerView holders, chosen
 * by the kind passed to the constructor. Kind 0 casts target to a NativeAdAdapter and holder to
 * its NativeAdViewHolder, adds the ad to the adapter's list, picks a random ad from that list, and
 * shows it in the small, medium or custom template according to config.adSize. Any other kind
 * casts target to a VideoListAdapter2 callback, stores the ad on its outer adapter and inflates an
 * ad layout into the holder's container. If kind does not match the real types of target and
 * holder, the casts throw ClassCastException.
 */
package ads;

import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Random;

import ui.videolist.VideoListAdapter2;

public final class AdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
  /**
   * Selects the branch in onNativeAdLoaded: 0 takes the NativeAdAdapter path, and any other value
   * takes the VideoListAdapter2 path.
   */
  public final int kind;
  public final Object target;
  public final Object holder;

  public AdLoadedHandler(Object obj, RecyclerView.ViewHolder viewHolder, int i) {
    this.kind = i;
    this.target = obj;
    this.holder = viewHolder;
  }

  @Override
  public final void onNativeAdLoaded(NativeAd nativeAd) {
    switch(this.kind) {
      case 0:
        {
        NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) this.target;
        NativeAdAdapter.NativeAdViewHolder holder = (NativeAdAdapter.NativeAdViewHolder) this.holder;

        nativeAdAdapter.nativeAds.add(nativeAd);
        Log.e("admobnative", "loaded");
        TemplateStyle styles = new TemplateStyle();

        // The index is drawn from the whole list, not just the ad added above, so a holder may
        // show any earlier ad. Because of the add, the list is never empty here and nextInt always
        // gets a bound of at least 1; with three ads, for example, the index is 0, 1 or 2.
        int adPosition = new Random().nextInt(nativeAdAdapter.nativeAds.size());
        Log.e("aaaaa", "onBindViewHolder:ads 2 " + adPosition);
        Log.e("aaaaa", "onBindViewHolder:ads2s " + nativeAdAdapter.nativeAds.size());
        NativeAd ad = nativeAdAdapter.nativeAds.get(adPosition);

        // 0 = small template, 1 = medium template, anything else = custom template
        if (nativeAdAdapter.config.adSize == 0) {
            Log.e("aaaaaa", "onBindAdViewHolder:SMALL ");
            holder.smallTemplate.setVisibility(View.VISIBLE);
            holder.smallTemplate.setStyles(styles);
            holder.shimmerView.setVisibility(View.GONE);
            holder.adsContainer.setVisibility(View.VISIBLE);
            holder.smallTemplate.populateNativeAd(ad);
        } else if (nativeAdAdapter.config.adSize == 1) {
            Log.e("aaaaaa", "onBindAdViewHolder:MEDIUM ");
            holder.mediumTemplate.setVisibility(View.VISIBLE);
            holder.mediumTemplate.setStyles(styles);
            // The medium template is filled later by the posted NativeAdRevealTask, which also
            // hides the shimmer and shows the container. The same random index is passed so the
            // task binds the same ad chosen here.
            new Handler().post(new ads.NativeAdRevealTask(nativeAdAdapter, holder, adPosition));

        } else {
            holder.customTemplate.setVisibility(View.VISIBLE);
            holder.customTemplate.setStyles(styles);
            holder.shimmerView.setVisibility(View.GONE);
            holder.adsContainer.setVisibility(View.VISIBLE);
            holder.customTemplate.populateNativeAd(ad);
        }
        // Set in every adSize branch, even though the medium template is only filled once the
        // posted task runs.
        holder.loaded = true;
        return;
        }
      
      default:
        {
        VideoListAdapter2.NativeAdLoadCallback nativeAdLoadCallback = (VideoListAdapter2.NativeAdLoadCallback) this.target;
        VideoListAdapter2.AdViewHolder holder2 = (VideoListAdapter2.AdViewHolder) this.holder;
        nativeAdLoadCallback.outer.nativeAdData = nativeAd;

        FrameLayout frameLayout = holder2.adContainer;
        // With no container nothing is inflated, but the ad has already been stored on the outer
        // adapter above.
        if (frameLayout != null) {
            frameLayout.removeAllViews();

        // Compares the static AdManager.adType, which starts as "NB", so the big layout is used
        // only after adType is set to exactly "N".
        if (AdManager.adType.equals("N")) {
            NativeAdView adView2 = (NativeAdView) LayoutInflater.from(nativeAdLoadCallback.outer.context).inflate( zenneren.videodownloader.mediaplayer.R.layout.custom_native_ads_video_big, (ViewGroup) null);
            holder2.adContainer.addView(adView2);
            nativeAdLoadCallback.outer.populateBigNativeAd(nativeAdLoadCallback.outer.nativeAdData, adView2);

        } else {
            NativeAdView adView2 = (NativeAdView) LayoutInflater.from(nativeAdLoadCallback.outer.context).inflate( zenneren.videodownloader.mediaplayer.R.layout.custom_native_ads_video, (ViewGroup) null);
            holder2.adContainer.addView(adView2);
            nativeAdLoadCallback.outer.populateNativeAd(nativeAdLoadCallback.outer.nativeAdData, adView2);
        }

        }
        return;
        }
    }
  }
}
