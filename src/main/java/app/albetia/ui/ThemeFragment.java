/*
 * Shows one theme preview page, picked by themePosition, and fills that page's ad slot.
 * onCreateView applies the saved theme style, then shows either the preview image or, for a
 * preview entry of 999, the adss area. onResume chooses a native ad when AdManager.primaryColor is
 * empty and a banner otherwise. Native ads come from the shared AdManager.nativeAd when one is
 * cached; otherwise a new AdLoader reports to NativeAdDisplayListener and OldAdListener.
 * populateNativeAdView binds an ad to the layout's backpress views, and adShown keeps later
 * resumes from loading again.
 */
package app.albetia.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.AdManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import theme.Themes;

import utils.PrefsHelper;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.R;


public class ThemeFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * This is the index into Themes.themePreviews. Only the one-argument constructor sets it, so
     * an instance built with the no-argument constructor shows entry 0.
     */
    public int themePosition;

    public ImageView themeImageView;
    public View rootView;
    /**
     * Once true, onResume starts no load and no prefetch. It only redisplays AdManager.nativeAd if
     * one is cached.
     */
    public boolean adShown = false;

    public ThemeFragment() {
    }

    public ThemeFragment(int i) {
        this.themePosition = i;
    }

    /**
     * Assigns the backpress media, headline, body, call-to-action and icon views, fills them from
     * the ad, and colors the view. setNativeAd is called last, after every asset view is assigned.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media_backpress);
        nativeAdView.setMediaView(mediaView);
        // When the layout has no ad_media_backpress view, mediaView is null and the next line
        // after this block throws. When it does have one, an ad without media content fails at
        // requireNonNull.
        if (nativeAdView.getMediaView() != null) {
            MediaContent mediaContent = nativeAd.getMediaContent();
            Objects.requireNonNull(mediaContent);
            mediaView.setMediaContent(mediaContent);
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline_backpress));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body_backpress));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action_backpress));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon_backpress));
        View headlineView = nativeAdView.getHeadlineView();
        // Each requireNonNull here fails with NullPointerException if the inflated layout lacks
        // the matching backpress id.
        Objects.requireNonNull(headlineView);
        ((TextView) headlineView).setText(nativeAd.getHeadline());
        View bodyView = nativeAdView.getBodyView();
        Objects.requireNonNull(bodyView);
        ((TextView) bodyView).setText(nativeAd.getBody());
        View callToActionView = nativeAdView.getCallToActionView();
        Objects.requireNonNull(callToActionView);
        ((TextView) callToActionView).setText(nativeAd.getCallToAction());
        // An ad without an icon hides the icon view rather than showing an empty image.
        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            iconView.setVisibility(View.GONE);
        } else {
            View iconView2 = nativeAdView.getIconView();
            Objects.requireNonNull(iconView2);
            ((ImageView) iconView2).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Each color is a string field of AdManager read by Color.parseColor. A malformed or null
        // value throws, and the catch then sets fixed colors for all three targets, even those
        // already colored.
        try {
            nativeAdView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
            nativeAdView.findViewById(R.id.ad_call_to_action_backpress).setBackgroundColor(Color.parseColor(AdManager.accentColor));
            ((Button) nativeAdView.findViewById(R.id.ad_call_to_action_backpress)).setTextColor(Color.parseColor(AdManager.backgroundColor));
        } catch (Exception unused) {
            nativeAdView.setBackgroundColor(Color.parseColor("#212121"));
            nativeAdView.findViewById(R.id.ad_call_to_action_backpress).setBackgroundColor(Color.parseColor("#8b2be2"));
            ((Button) nativeAdView.findViewById(R.id.ad_call_to_action_backpress)).setTextColor(Color.parseColor("#ffffff"));
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The theme index is saved under "THEMES" and defaults to 0 when unset. It selects the
        // activity style, which is applied before the layout is inflated.
        int theme = PrefsHelper.getInt(requireActivity(), "THEMES", 0);
        requireActivity().setTheme(Themes.themeStyles[theme]);
        rootView = inflater.inflate(R.layout.fragment_item_theme, container, false);
        themeImageView = rootView.findViewById(R.id.iv_theme);

        Glide.with(this).load(Themes.themePreviews[themePosition]).into(themeImageView);

        // A preview entry equal to 999 hides iv_theme and shows adss. Any other value shows the
        // image and hides adss.
        if (Themes.themePreviews[themePosition] == 999) {
            themeImageView.setVisibility(View.GONE);
            rootView.findViewById(R.id.adss).setVisibility(View.VISIBLE);
            Log.e("aaaaa", "onCreateView:999 " + themePosition);
        } else {
            themeImageView.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.adss).setVisibility(View.GONE);
            Log.e("aaaaa", "onCreateView: non 999 " + themePosition);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is done while ads are disabled or while the fragment is not attached.
        if (!AdManager.adsEnabled) return;
        if (!isAdded()) return;
        // An empty primaryColor selects the native ad path. Otherwise the else branch uses
        // primaryColor as the banner's ad unit id.
        if (AdManager.primaryColor.equals("")) {
            rootView.findViewById(R.id.native_backpress).setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout = rootView.findViewById(R.id.relative_big_native);
            // Every resume inflates a fresh copy of the ad layout. In this method it is attached
            // to relative_big_native only when a cached ad exists.
            View inflateAd = LayoutInflater.from(requireActivity()).inflate(R.layout.google_native_backpress_theme_1, null);
            FrameLayout shimmer = inflateAd.findViewById(R.id.shimmer_view_container_backpress);
            LinearLayout adsShow = inflateAd.findViewById(R.id.linear_ads_shows_backpress);
            NativeAdView nativeAdView = inflateAd.findViewById(R.id.ad_view_backpress);
            // The shimmer stays visible, and the ad body hidden, until an ad is bound.
            shimmer.setVisibility(View.VISIBLE);
            adsShow.setVisibility(View.GONE);
            if (!adShown) {
                // With no cached ad, a new load starts. NativeAdDisplayListener receives the ad
                // together with every view needed to show it, and OldAdListener retries after a
                // failure.
                if (AdManager.nativeAd == null) {
                    FragmentActivity context = requireActivity();
                    String adId = AdManager.nativeAdUnitId;
                    NativeAdDisplayListener displayListener = new NativeAdDisplayListener(ThemeFragment.this, shimmer, adsShow, nativeAdView, relativeLayout, inflateAd);
                    OldAdListener listener = new OldAdListener(ThemeFragment.this);
                    AdLoader loader = new AdLoader.Builder(context, adId)
                            .forNativeAd(displayListener)
                            .withAdListener(listener)
                            .build();
                    loader.loadAd(new AdRequest.Builder().build());
                } else {
                    // A cached ad is shown immediately. AdManager.loadNativeAd then prefetches a
                    // replacement, and adShown blocks further loads on later resumes.
                    Log.e("aaaaa", "forNativeAd:show ");
                    shimmer.setVisibility(View.GONE);
                    adsShow.setVisibility(View.VISIBLE);
                    if (AdManager.nativeAd != null && this.isAdded()) {
                        populateNativeAdView(AdManager.nativeAd, nativeAdView);
                    }
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(inflateAd);
                    AdManager.loadNativeAd(requireActivity());
                    adShown = true;
                }
            } else if (AdManager.nativeAd != null) {
                // This branch runs when an ad was already shown: the cached ad is redisplayed
                // without a prefetch. When adShown is true and no ad is cached, no layout is
                // attached at all.
                Log.e("aaaaa", "adshowoldset:show ");
                shimmer.setVisibility(View.GONE);
                adsShow.setVisibility(View.VISIBLE);
                if (this.isAdded()) {
                    populateNativeAdView(AdManager.nativeAd, nativeAdView);
                }
                relativeLayout.removeAllViews();
                relativeLayout.addView(inflateAd);
            }
        } else {
            rootView.findViewById(R.id.native_backpress).setVisibility(View.GONE);
            RelativeLayout bannerLayout = rootView.findViewById(R.id.mrads);
            // One banner is made and loaded once; later resumes keep it.
            if (bannerLayout.getChildCount() > 0) {
                return;
            }
            AdView bannerAdHolder = new AdView(requireActivity());
            // On this path primaryColor holds the banner's ad unit id. The banner size is fixed at
            // AdSize.BANNER.
            bannerAdHolder.setAdUnitId(AdManager.primaryColor);
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdHolder.setAdSize(AdSize.BANNER);
            bannerLayout.addView(bannerAdHolder);
            bannerAdHolder.loadAd(adRequest);
            // BannerAdListener is attached after loadAd has been called.
            bannerAdHolder.setAdListener(new BannerAdListener(ThemeFragment.this));
        }
    }
}
