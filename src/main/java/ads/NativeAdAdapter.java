/*
 * Wraps another RecyclerView adapter and places a native ad row after every adItemInterval real
 * items, mapping positions so the wrapped adapter still sees its own indices. Ad rows nest a
 * native ad layout inside config.containerId. Binding picks one of three TemplateViews by
 * config.adSize and shows a shimmer placeholder. It then either starts a three-ad load when the
 * nativeAds cache is empty or fills the template from a random cached ad. AdConfigBuilder.create
 * supplies the defaults.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.TemplateView;

public class NativeAdAdapter extends WrappedAdapter {

    /**
     * View type that marks ad rows; the wrapped adapter must not use 900 itself, or its rows would
     * be created and bound as ads.
     */
    private static final int ITEM_VIEW_TYPE_AD = 900;

    public final AdConfig config;

    /**
     * Cache of loaded native ads; binding reads a random entry from it, and an empty cache
     * triggers a new load.
     */
    public ArrayList<NativeAd> nativeAds = new ArrayList<>();

    public NativeAdAdapter(AdConfig config, NativeAdFailedListener nativeAdFailedListener) {
        super(config.adapter);
        this.config = config;

        // With a grid, adItemInterval must be a multiple of the span count, so that each ad row
        // starts a grid line: interval 4 works with 2 columns and throws with 3.
        GridLayoutManager gridLayoutManager = config.layoutManager;
        if (gridLayoutManager != null) {
            int columnNumber = gridLayoutManager.getSpanCount();
            if (config.adItemInterval % columnNumber != 0) {
                throw new IllegalArgumentException(String.format("The adItemInterval (%d) is not " +
                        "divisible by number of columns in GridLayoutManager (%d)", config.adItemInterval, columnNumber));
            }
        }



        // Without a grid layout manager, the span size lookup is left as it is.
        if (config.layoutManager == null) {
            Log.e("aaaaa", "getSpanSize:0a "+config.layoutManager );
            return;
        }
        GridLayoutManager.SpanSizeLookup oldSpanSizeLookup = config.layoutManager.getSpanSizeLookup();
        // The new NativeAdSpanSizeLookup is given the lookup that was installed before.
        config.layoutManager.setSpanSizeLookup(new NativeAdSpanSizeLookup(this, oldSpanSizeLookup));


    }

    @Override
    public int getItemCount() {
        // One ad row per full run of adItemInterval items, so adItemInterval must be positive
        // (zero throws ArithmeticException here): with interval 4 and 10 items, 10 + 10/4 = 12
        // rows.
        int count = adapter.getItemCount();
        return count + (count / config.adItemInterval);
    }

    @Override
    public int getItemViewType(int position) {
        // Ads sit at every (adItemInterval+1)th row: with interval 4, rows 4, 9, 14 and so on are
        // ads.
        boolean shouldLoadAdAtPosition = (position + 1) % (config.adItemInterval + 1) == 0;
        if (shouldLoadAdAtPosition) {
            return ITEM_VIEW_TYPE_AD;
        }

        // Subtracts the ad rows before this position: with interval 4, row 7 maps to 7 - 8/5 = 6
        // and row 11 maps to 11 - 12/5 = 9.
        position = position - ((position + 1) / (config.adItemInterval + 1));
        return adapter.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == ITEM_VIEW_TYPE_AD) {
            NativeAdViewHolder adViewHolder = (NativeAdViewHolder) viewHolder;
            // With refresh off, an ad row is filled only once; loaded stays false until a cached
            // ad is actually shown, so rows bound during a pending load try again on their next
            // bind.
            if (config.refresh || !adViewHolder.loaded) {
                // adSize 0 shows the small template, 1 shows the medium one, and any other value
                // shows the custom one.
                if (config.adSize == 0) {
                    //BIG

                    (adViewHolder.mediumTemplate).setVisibility(View.GONE);
                    (adViewHolder.smallTemplate).setVisibility(View.VISIBLE);
                    (adViewHolder.customTemplate).setVisibility(View.GONE);

                } else if (config.adSize != 1) {

                    (adViewHolder.mediumTemplate).setVisibility(View.GONE);
                    (adViewHolder.smallTemplate).setVisibility(View.GONE);
                    (adViewHolder.customTemplate).setVisibility(View.VISIBLE);


                } else {
                    //MEDIUM


                    (adViewHolder.mediumTemplate).setVisibility(View.VISIBLE);
                    (adViewHolder.smallTemplate).setVisibility(View.GONE);
                    (adViewHolder.customTemplate).setVisibility(View.GONE);

                }


                // The shimmer placeholder stays visible and the ad container stays hidden until a
                // cached ad is placed below.
                if (adViewHolder.shimmerView.getVisibility() != View.VISIBLE) {
                    adViewHolder.shimmerView.setVisibility(View.VISIBLE);
                    Log.e("aaaaaa", adViewHolder.shimmerView.isShown() ? "onBindAdViewHolder:isShown " : "onBindAdViewHolder:!isShown ");
                }

                if (adViewHolder.adsContainer.getVisibility() == View.VISIBLE) {
                    adViewHolder.adsContainer.setVisibility(View.GONE);
                }

                // The holder itself is not marked loaded on this path.
                if (nativeAds.size() == 0) {
                    // No cached ads yet: build a native ad loader and request a new ad
                    Context mContext = adViewHolder.adContainer.getContext();
                    String adUnit = config.adUnitId;

                    // Each loaded ad goes to an AdLoadedHandler built with this holder and index
                    // 0; load failures go to a NativeAdFailedListener for the same holder.
                    AdLoader adLoader = new AdLoader.Builder(mContext, adUnit)
                            .forNativeAd(new AdLoadedHandler(NativeAdAdapter.this, adViewHolder, 0))
                            .withAdListener(new NativeAdFailedListener(NativeAdAdapter.this, adViewHolder))
                            .withNativeAdOptions(new NativeAdOptions.Builder().build())
                            .build();

                    // Sets the global request configuration's test device list before the load
                    // starts.
                    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                            .setTestDeviceIds(Collections.singletonList("YOUR_TEST_DEVICE_ID")).build());
                    // Three ads are requested for the cache.
                    adLoader.loadAds(new AdRequest.Builder().build(), 3);

                } else {


                    // Random.nextInt(n) returns 0 to n-1, and the cache is non-empty on this
                    // branch: with 3 cached ads the index is 0, 1 or 2.
                    int nuberr = new Random().nextInt(nativeAds.size() / 1);

                    Log.e("aaaaa", "onBindViewHolder:ads a2ass " + nuberr);
                    Log.e("aaaaa", "onBindViewHolder:aads2sss " + nativeAds.size());

                    Log.e("admobnative", "loaded");

                    TemplateStyle fragmentStyle = new TemplateStyle();


                    // The small and custom paths fill the template at once, hide the shimmer and
                    // show the ad container.
                    if (config.adSize == 0) {
                        Log.e("aaaaaa", "onBindAdViewHolder:BIG ");
                        (adViewHolder.smallTemplate).setVisibility(View.VISIBLE);
                        (adViewHolder.smallTemplate).setStyles(fragmentStyle);
                        ((TemplateView) adViewHolder.smallTemplate).populateNativeAd(nativeAds.get(nuberr));
                        (adViewHolder.shimmerView).setVisibility(View.GONE);
                        adViewHolder.adsContainer.setVisibility(View.VISIBLE);


                    } else if (config.adSize != 1) {
                        (adViewHolder.customTemplate).setVisibility(View.VISIBLE);
                        (adViewHolder.customTemplate).setStyles(fragmentStyle);
                        (adViewHolder.customTemplate).populateNativeAd(nativeAds.get(nuberr));
                        (adViewHolder.shimmerView).setVisibility(View.GONE);
                        adViewHolder.adsContainer.setVisibility(View.VISIBLE);

                    } else {
                        Log.e("aaaaaa", "onBindAdViewHolder:MEDIUM ");
                        (adViewHolder.mediumTemplate).setVisibility(View.VISIBLE);
                        (adViewHolder.mediumTemplate).setStyles(fragmentStyle);
                        // The medium template is filled in a posted task
                        Handler handler = new Handler();
                        // The Handler binds to the calling thread's Looper, so the
                        // NativeAdRetryTask runs later on the thread that bound the row.
                        handler.post(new NativeAdRetryTask(NativeAdAdapter.this, adViewHolder, nuberr));


                    }


                    // Set for every adSize, including the medium path, whose template is filled
                    // only when the posted task runs.
                    adViewHolder.loaded = true;
                }
            }
        } else {
            // Same row mapping as in getItemViewType, so ad rows never reach the wrapped adapter.
            position = position - ((position + 1) / (config.adItemInterval + 1));
            adapter.onBindViewHolder(viewHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_AD) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The ad row's outer layout comes from config.layoutRes, and item_admob_native_ad is
            // added inside its config.containerId view.
            View adView = inflater.inflate(config.layoutRes, parent, false);
            ViewGroup adContainer = adView.findViewById(config.containerId);
            adContainer.addView((LinearLayout) inflater.inflate(R.layout.item_admob_native_ad, parent, false));

            return new NativeAdViewHolder(adView);

        } else {
            return adapter.onCreateViewHolder(parent, viewType);
        }


    }

    /**
     * Not static, because the constructor reads config.adSize from the enclosing adapter to pick
     * its shimmer and container views.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public TemplateView smallTemplate;
        public TemplateView customTemplate;
        public TemplateView mediumTemplate;


        /**
         * Starts false for each new holder, so its first bind always fills it, whatever refresh is
         * set to.
         */
        public boolean loaded;

        public LinearLayout adContainer;
        public FrameLayout shimmerView;

        public LinearLayout adsContainer;


        public NativeAdViewHolder(@NonNull View itemView) {
            super(itemView);
            smallTemplate = itemView.findViewById(R.id.my_templatesmall);
            customTemplate = itemView.findViewById(R.id.my_templatecustom);
            mediumTemplate = itemView.findViewById(R.id.my_templatemedium);


            loaded = false;
            adContainer = itemView.findViewById(R.id.native_ad_container);
            // adSize 0 and every size other than 1 use the backpress shimmer and container ids;
            // only medium (1) uses the backpressbig ones.
            if (config.adSize == 0) {


                shimmerView = itemView.findViewById(R.id.shimmer_view_container_backpress);
                adsContainer = itemView.findViewById(R.id.linear_ads_shows_backpress);

            } else if (config.adSize != 1) {
                shimmerView = itemView.findViewById(R.id.shimmer_view_container_backpress);
                adsContainer = itemView.findViewById(R.id.linear_ads_shows_backpress);

            } else {
                shimmerView = itemView.findViewById(R.id.shimmer_view_container_backpressbig);
                adsContainer = itemView.findViewById(R.id.linear_ads_shows_backpressbig);

            }
        }
    }


    public static class AdConfigBuilder {
        public final AdConfig config;

        public AdConfigBuilder(AdConfig config) {
            this.config = config;
        }

        /**
         * Maps the size name case-insensitively: "small" gives 0, "medium" gives 1, and any other
         * text gives 2. A null size name throws NullPointerException at the first comparison.
         */
        public static AdConfigBuilder create(String adUnitId, RecyclerView.Adapter adapter, String deafultadsize) {
            AdConfig config = new AdConfig(null);
            config.adUnitId = adUnitId;
            config.adapter = adapter;


            if (deafultadsize.equalsIgnoreCase("small")) {
                config.adSize = 0;
            } else if (deafultadsize.equalsIgnoreCase("medium")) {
                config.adSize = 1;
            } else {
                config.adSize = 2;
            }

            // Defaults: an ad after every 4 items, refreshing on each bind, and the outline row
            // layout with ad_container as the slot. layoutManager is not set here.
            config.adItemInterval = 4;
            config.layoutRes = R.layout.item_admob_native_ad_outline;
            config.containerId = R.id.ad_container;
            config.refresh = true;
            return new AdConfigBuilder(config);
        }

        public NativeAdAdapter build() {
            // The adapter is built from the config this builder holds.
            return new NativeAdAdapter(config, null);
        }
    }

    /**
     * Settings shared by the adapter, its holders and the builder; all fields are public and can
     * be changed after create() and before build().
     */
    public static class AdConfig {
        public String adUnitId;
        public RecyclerView.Adapter adapter;
        /**
         * this interval is the number of item views between ads, which means that an ad will be displayed at every
         * (adItemInterval+1)'th position in the original adapter.
         */
        public int adItemInterval;
        /**
         * refreshAd is refreshed once a position is scrolled out of view, then back into view again
         */
        public boolean refresh;
        /**
         * 0 is small, 1 is medium and any other value is custom, as create() assigns.
         */
        public int adSize;
        @LayoutRes
        public int layoutRes;
        @IdRes
        public int containerId;
        /**
         * When set, the adapter constructor checks adItemInterval against its span count and
         * replaces its span size lookup.
         */
        public GridLayoutManager layoutManager;

        public AdConfig(NativeAdFailedListener listener) {
        }
    }
}
