/*
 * Wraps a list of content items and inserts ad slots between them, then shows each slot as one of
 * two row types. Content rows show a title and thumbnail and get click handlers. Ad rows show a
 * shimmer placeholder until a native ad is loaded into them. A single native ad is cached in the
 * static AdManager.nativeAd: the constructor clears it, the first ad bind loads one, and later ad
 * binds reuse it. A click on the ad clears the cache and loads a fresh one into the same row. Ad
 * text and icon are filled from the ad, and colors come from AdManager strings with fixed
 * fallbacks.
 */
package ui.videolist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import ads.ResultCallback;

import models.AdItem;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Objects;

import zenneren.videodownloader.mediaplayer.R;



public class NativeAdAdapter extends RecyclerView.Adapter {

    /**
     * Set once the first ad slot has gone in, so the two-item gap is used only once and later
     * slots use the three-item gap.
     */
    public boolean adInserted = false;

    /**
     * Drawables used as a placeholder while a content thumbnail loads, one picked at random per
     * bind.
     */
    public int[] placeholderIcons = {R.drawable.music, R.drawable.music, R.drawable.music, R.drawable.music};

    /**
     * Holds the content items plus the inserted ad entries, so positions count ad rows too.
     */
    public final ArrayList<AdItem> items;
    public final Activity activity;
    public final ResultCallback listener;
    /**
     * Index of the placeholder drawable picked by the latest bind.
     */
    public int randomIndex;

    /**
     * Holds only the most recently inflated ad view.
     */
    public View adItemView;

    public NativeAdAdapter(Activity activity, ArrayList<AdItem> items, ResultCallback listener) {
        this.activity = activity;

        // Clears the shared cached ad so the first ad row bound from this adapter asks for a new
        // one.
        AdManager.nativeAd = null;

        // Insert an ad slot after the first two items, then after every three items.
        ArrayList<AdItem> newItemList = new ArrayList<>();
        // Trace for seven items A to G: after A and B, j is 2, so an ad goes before C. After C, D
        // and E, j is 3, so an ad goes before F. The result is A B ad C D E ad F G. A slot is
        // added only before a following item, so a list of two items gets no ad. A null or empty
        // list gives no rows.
        if (items != null && items.size() > 0) {
            int j = 0;
            for (int i = 0; i < items.size(); i++) {

                if (j == 2 && !adInserted) {
                    AdItem newItem = new AdItem();
                    newItem.isAd = true;
                    newItemList.add(newItem);
                    adInserted = true;
                    j = 0;
                }
                if (j == 3) {
                    AdItem newItem = new AdItem();
                    newItem.isAd = true;
                    newItemList.add(newItem);
                    j = 0;
                }
                AdItem item = items.get(i);
                // Input items are marked non-ad in place, so the caller's objects are changed too.
                item.isAd = false;

                newItemList.add(item);
                j++;
            }
        }
        this.items = newItemList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is an ad row and type 1 is a content row. onCreateViewHolder and onBindViewHolder
        // both switch on these same numbers.
        if (items.get(position).isAd) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both types use ItemViewHolder. Ad rows use only the ad views, found through itemView.
        switch (viewType) {
            case 0:

                // Each inflation replaces this field. onBindViewHolder loads the ad into the
                // bound holder's own view, not into this field.
                adItemView = inflater.inflate(R.layout.google_native_small_banner_list, parent, false);
                viewHolder = new ItemViewHolder(adItemView);
                break;
            case 1:

                View view = inflater.inflate(R.layout.demo_list, parent, false);
                viewHolder = new ItemViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // The holder's own itemView is used so the ad lands in the row being bound,
                // whichever ad view was inflated last.
                loadNativeAd(activity, holder.itemView);

                break;
            case 1:
                AdItem item = items.get(position);
                holder.title.setText(item.VideoTitle);

                // Math.random() is in [0,1), so with four icons the index runs 0 to 3 and never
                // reaches the array length.
                randomIndex = (int) (Math.random() * placeholderIcons.length);
                com.bumptech.glide.Glide.with(activity).load(item.thumbnail).placeholder(placeholderIcons[randomIndex]).thumbnail(0.5f).into(holder.thumbnail);

                // The detail button and the whole row get separate handlers, and the detail
                // handler also receives the position.
                holder.detailButton.setOnClickListener(new ItemClickListener(this, position, item));
                holder.mainView.setOnClickListener(new TrimOpenClickListener(this, item));


                break;


        }

    }


    /**
     * Shows the shimmer and hides the ad container first, so a recycled row never shows a stale ad
     * while waiting. When no ad is cached, each call starts its own request. When one is cached,
     * it is shown at once.
     */
    public final void loadNativeAd(Activity activity, View view) {
        final FrameLayout shimmerContainer = view.findViewById(R.id.shimmer_view_container_small_banner);
        final LinearLayout adContainer = view.findViewById(R.id.linear_ads_shows_small_banner);

        shimmerContainer.setVisibility(View.VISIBLE);

        adContainer.setVisibility(View.GONE);

        if (AdManager.nativeAd == null) {
            String ad_unit_id = AdManager.nativeAdUnitId;
            // On load, the ad is cached in AdManager.nativeAd before being drawn, so later ad
            // binds take the cached branch instead of loading again.
            NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    Log.e("aaaaa.....", "Loading: ");
                    shimmerContainer.setVisibility(View.GONE);
                    adContainer.setVisibility(View.VISIBLE);
                    AdManager.nativeAd = nativeAd;

                    NativeAdView adView = view.findViewById(R.id.ad_view_small_banner);
                    populateNativeAdView(AdManager.nativeAd, adView);
                    // Show the ad.
                }
            };

            AdListener adListener = new AdListener() {
                // On failure the cache stays null and the shimmer stays visible, so the row keeps
                // showing the placeholder until a later bind tries again.
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the failure by logging, altering the UI, and so on.
                    AdManager.nativeAd = null;
                    shimmerContainer.setVisibility(View.VISIBLE);
                    adContainer.setVisibility(View.GONE);
                    Log.e("aaaaa.....", "onAdFailedToLoad: " + loadAdError);
                }

                // A click uses up the ad: the cache is cleared and a new load starts into the same
                // view, so the next ad replaces the clicked one.
                public void onAdClicked() {
                    AdManager.nativeAd = null;
                    shimmerContainer.setVisibility(View.VISIBLE);
                    adContainer.setVisibility(View.GONE);
                    loadNativeAd(activity, view);
                    Log.e("aaaaa.....", "onAdClicked: ");
                }


            };
            AdLoader adLoader = new AdLoader.Builder(activity, ad_unit_id)
                    .forNativeAd(onNativeAdLoadedListener)
                    .withAdListener(adListener)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            shimmerContainer.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);

            Log.e("aaaaa.....", "Already Show...");
            NativeAdView adView = view.findViewById(R.id.ad_view_small_banner);
            populateNativeAdView(AdManager.nativeAd, adView);
        }
    }

    /**
     * Registers the asset views on the NativeAdView and fills them from the ad. It then applies
     * colors and only then attaches the ad. Headline, body and call-to-action views must exist in
     * the layout, or requireNonNull throws.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        Log.e("aaaa", "populateNativeAdViewSmallBanner:1 " + adView);
        Log.e("aaaa", "populateNativeAdViewSmallBanner:2 " + nativeAd);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_small_banner));
        adView.setBodyView(adView.findViewById(R.id.ad_body_small_banner));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_small_banner));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon_small_banner));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        ((TextView) Objects.requireNonNull(adView.getBodyView())).setText(nativeAd.getBody());
        ((TextView) Objects.requireNonNull(adView.getCallToActionView())).setText(nativeAd.getCallToAction());
        // Without an icon the icon view is hidden. With one, it is shown again, since a reused row
        // may have hidden it earlier.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Color.parseColor throws on a string it cannot parse, so any such failure, or any other
        // exception in this block, falls back to fixed colors for the background, the button and
        // its text.
        try {

            adView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
            adView.findViewById(R.id.ad_call_to_action_small_banner).setBackgroundColor(Color.parseColor(AdManager.accentColor));

            ((Button) adView.findViewById(R.id.ad_call_to_action_small_banner)).setTextColor(Color.parseColor(AdManager.backgroundColor));

        } catch (Exception err) {
            adView.setBackgroundColor(Color.parseColor("#212121"));
            adView.findViewById(R.id.ad_call_to_action_small_banner).setBackgroundColor(Color.parseColor("#8b2be2"));
            ((Button) adView.findViewById(R.id.ad_call_to_action_small_banner)).setTextColor(Color.parseColor("#ffffff"));
        }

        // Called last so the ad is bound to a view whose assets are already registered and filled.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Shared by both row types; for ad rows these content fields go unused.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title;
        public LinearLayout mainView;
        public ImageView detailButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.textView);

            mainView = itemView.findViewById(R.id.mainview);
            detailButton = itemView.findViewById(R.id.detailclick);
        }
    }
}
