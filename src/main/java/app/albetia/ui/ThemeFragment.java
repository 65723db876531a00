package app.albetia.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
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
import androidx.fragment.app.FragmentManager;

import ads.AdManager;
import ads.AdUtils;

import b5.h1_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import theme.Themes;

import utils.PrefsHelper;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.R;

import app.callback.c50;
import app.callback.e50;
import app.callback.er;
import app.callback.fr;
import app.callback.g20;
import app.callback.kp;
import app.callback.oo;
import app.callback.pn;
import app.callback.qr;
import app.callback.ro;
import app.callback.rr;
import app.callback.to;
import app.callback.xn;

/**
 * One page per theme preview. A preview entry of 999 shows an ad slot instead of an image. In
 * onResume, an empty AdManager.primaryColor selects a native ad; otherwise primaryColor is the
 * banner unit id.
 */
public class ThemeFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public int themePosition;

    public ImageView themeImageView;
    public View rootView;
    /**
     * Set once this page has shown the shared native ad. Later resumes rebind AdManager.nativeAd
     * without starting another load.
     */
    public boolean adShown = false;

    /**
     * Needed for framework recreation. themePosition stays 0, the first preview.
     */
    public ThemeFragment() {
    }

    public ThemeFragment(int i) {
        this.themePosition = i;
    }

    /**
     * Binds the ad's headline, body, call to action and icon into the view. Each named view must
     * exist in the layout, or requireNonNull throws.
     */
    public void populateNativeAdView(g5.b_2 nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media_backpress);
        nativeAdView.setMediaView(mediaView);
        if (nativeAdView.getMediaView() == null) {
            t4.l_2 mediaContent = nativeAd.e();
            Objects.requireNonNull(mediaContent);
            mediaView.setMediaContent(mediaContent);
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline_backpress));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body_backpress));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action_backpress));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon_backpress));
        View headlineView = nativeAdView.getHeadlineView();
        Objects.requireNonNull(headlineView);
        ((TextView) headlineView).setText(nativeAd.c());
        View bodyView = nativeAdView.getBodyView();
        Objects.requireNonNull(bodyView);
        ((TextView) bodyView).setText(nativeAd.a());
        View callToActionView = nativeAdView.getCallToActionView();
        Objects.requireNonNull(callToActionView);
        ((TextView) callToActionView).setText(nativeAd.b());
        // With no icon, the icon view is hidden rather than left showing an old image.
        if (nativeAd.d() == null) {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            iconView.setVisibility(View.GONE);
        } else {
            View iconView2 = nativeAdView.getIconView();
            Objects.requireNonNull(iconView2);
            ((ImageView) iconView2).setImageDrawable(((c50) nativeAd.d()).b);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Colors come from AdManager strings. If any of them fails to parse, all three colors fall
        // back to the fixed defaults below.
        try {
            nativeAdView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
            nativeAdView.findViewById(R.id.ad_call_to_action_backpress).setBackgroundColor(Color.parseColor(AdManager.accentColor));
            ((Button) nativeAdView.findViewById(R.id.ad_call_to_action_backpress)).setTextColor(Color.parseColor(AdManager.backgroundColor));
        } catch (Exception unused) {
            nativeAdView.setBackgroundColor(Color.parseColor("#212121"));
            nativeAdView.findViewById(R.id.ad_call_to_action_backpress).setBackgroundColor(Color.parseColor("#8b2be2"));
            ((Button) nativeAdView.findViewById(R.id.ad_call_to_action_backpress)).setTextColor(Color.parseColor("#ffffff"));
        }
        // The ad is registered last, after all its asset views are set and bound.
        nativeAdView.setNativeAd(nativeAd);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The saved theme index defaults to 0 and is applied before inflating this page's layout.
        int theme = PrefsHelper.getInt(requireActivity(), "THEMES", 0);
        requireActivity().setTheme(Themes.themeStyles[theme]);
        rootView = inflater.inflate(R.layout.fragment_item_theme, container, false);
        themeImageView = rootView.findViewById(R.id.iv_theme);

        // Image request manager tied to this fragment, or to the application context off the main thread.
        f0.o_2 retriever = com.bumptech.glide.b_2.c(getContext());
        Objects.requireNonNull(retriever);
        // Throws with this message while the fragment is not attached.
        Objects.requireNonNull(getContext(),
                "You cannot start a load on a fragment before it is attached or after it is destroyed");
        com.bumptech.glide.j_2 requestManager;
        if (m0.m_2.h()) {
            requestManager = retriever.c(getContext().getApplicationContext());
        } else {
            if (getActivity() != null) {
                retriever.x.a(getActivity());
            }
            FragmentManager childFragmentManager = getChildFragmentManager();
            requestManager = retriever.h(getContext(), childFragmentManager, this, isVisible());
        }
        requestManager.i(Themes.themePreviews[themePosition]).A(themeImageView);

        // A preview value of 999 marks an ad page: the image is hidden and the ad container is
        // shown.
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
        // rootView comes from onCreateView. Nothing is added while ads are off or the fragment is
        // detached.
        if (!AdManager.adsEnabled) return;
        if (!isAdded()) return;
        if (AdManager.primaryColor.equals("")) {
            rootView.findViewById(R.id.native_backpress).setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout = rootView.findViewById(R.id.relative_big_native);
            // A new ad layout is inflated on every resume. The shimmer stays visible until an ad
            // is bound.
            View inflateAd = LayoutInflater.from(requireActivity()).inflate(R.layout.google_native_backpress_theme_1, null);
            FrameLayout shimmer = inflateAd.findViewById(R.id.shimmer_view_container_backpress);
            LinearLayout adsShow = inflateAd.findViewById(R.id.linear_ads_shows_backpress);
            NativeAdView nativeAdView = inflateAd.findViewById(R.id.ad_view_backpress);
            shimmer.setVisibility(View.VISIBLE);
            adsShow.setVisibility(View.GONE);
            if (!adShown) {
                // With no shared ad yet, this builds a loader and requests one.
                // NativeAdDisplayListener takes over the views when the ad arrives.
                if (AdManager.nativeAd == null) {
                    FragmentActivity context = requireActivity();
                    String adId = AdManager.nativeAdUnitId;
                    q5.m_2.i(context, "context cannot be null");
                    ro adContext = to.f.b;
                    g20 adConfig = AdUtils.newTask(adContext);
                    kp nAdLoader = (kp) new oo(adContext, context, adId, adConfig).d(context, false);
                    NativeAdDisplayListener displayListener = new NativeAdDisplayListener(ThemeFragment.this, shimmer, adsShow, nativeAdView, relativeLayout, inflateAd);
                    // A failed listener registration is only logged; the load below still runs.
                    try {
                        nAdLoader.t1(new e50(displayListener));
                    } catch (RemoteException e) {
                        h1_2.k("Failed to add google native ad listener", e);
                    }
                    OldAdListener listener = new OldAdListener(ThemeFragment.this);
                    try {
                        nAdLoader.q3(new pn(listener));
                    } catch (RemoteException e) {
                        h1_2.k("Failed to set AdListener.", e);
                    }
                    t4.d_2 loader;
                    try {
                        loader = new t4.d_2(context, nAdLoader.b(), xn.a);
                    } catch (RemoteException e) {
                        rr error = androidx.room.util.a_2.e("Failed to build AdLoader.", e);
                        loader = new t4.d_2(context, new qr(error), xn.a);
                    }
                    c5.a_2 cachedAd = AdManager.cachedAd;
                    er requestBuilder = new er();
                    fr request = androidx.room.util.a_2.d(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        loader.c.J1(loader.a.a(loader.b, request));
                    } catch (RemoteException e) {
                        h1_2.h("Failed to load ad.", e);
                    }
                } else {
                    Log.e("aaaaa", "forNativeAd:show ");
                    shimmer.setVisibility(View.GONE);
                    adsShow.setVisibility(View.VISIBLE);
                    if (AdManager.nativeAd != null && this.isAdded()) {
                        populateNativeAdView(AdManager.nativeAd, nativeAdView);
                    }
                    // Clearing first means repeated resumes replace the ad view instead of
                    // stacking copies.
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(inflateAd);
                    // After showing the shared ad, the next one is loaded for later screens.
                    AdManager.loadNativeAd(requireActivity());
                    adShown = true;
                }
            } else if (AdManager.nativeAd != null) {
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
            t4.i_2 bannerAdHolder = new t4.g_2(requireActivity());
            // Unless empty, primaryColor holds the banner ad unit id.
            bannerAdHolder.setAdUnitId(AdManager.primaryColor);
            t4.e_2.a_2 requestBuilder = new t4.e_2.a_2();
            t4.e_2 build = new t4.e_2(requestBuilder);
            bannerAdHolder.setAdSize(t4.f_2.m);
            bannerLayout.addView(bannerAdHolder);
            bannerAdHolder.a(build);
            bannerAdHolder.setAdListener(new BannerAdListener(ThemeFragment.this));
        }
    }
}
