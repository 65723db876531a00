/*
 * Runs when a native ad finishes loading for the audio player. It stores the ad in the shared
 * static AdManager.nativeAd, hides the placeholder and shows the loading layout. It then has the
 * player fill the given NativeAdView and mounts the ad view inside the ad container. All views are
 * captured at construction, so they must be the ones already on the player's screen. It ends by
 * calling AdManager.loadNativeAd and setting the player's adShown flag.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;

public final class AudioNativeAdCallback implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {

    private final AudioPlayer player;
    private final FrameLayout placeholder;
    private final LinearLayout loadingLayout;
    private final NativeAdView nativeAdView;
    private final RelativeLayout adLayout;
    private final View adView;

    public AudioNativeAdCallback(
            AudioPlayer player,
            FrameLayout placeholder,
            LinearLayout loadingLayout,
            NativeAdView nativeAdView,
            RelativeLayout adLayout,
            View adView) {

        this.player = player;
        this.placeholder = placeholder;
        this.loadingLayout = loadingLayout;
        this.nativeAdView = nativeAdView;
        this.adLayout = adLayout;
        this.adView = adView;
    }

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        AudioPlayer p = player;
        FrameLayout ph = placeholder;
        LinearLayout ll = loadingLayout;
        NativeAdView nav = nativeAdView;
        RelativeLayout rel = adLayout;
        View av = adView;

        int defaultValue = AudioPlayer.DEFAULT_VALUE;

        // Fails with NullPointerException if the callback was built without a player.
        Objects.requireNonNull(p);

        com.google.android.gms.ads.nativead.NativeAd nativeAdObj = nativeAd;
        // The ad is published to the static field first. The null check below therefore reads this
        // same ad back.
        AdManager.nativeAd = nativeAdObj;

        ph.setVisibility(View.GONE);
        ll.setVisibility(View.VISIBLE);

        Log.e("aaaaa", "forNativeAd:show old  ");

        com.google.android.gms.ads.nativead.NativeAd ad = AdManager.nativeAd;
        if (ad != null) {
            // The ad view is populated before it is attached, so it enters the container already
            // filled.
            p.populateNativeAd(ad, nav);
        }

        // Clearing first keeps a single ad view in the container if this callback fires more than
        // once.
        rel.removeAllViews();
        rel.addView(av);

        // The next load is requested only after the current ad is mounted. adShown then marks that
        // an ad has been displayed on this player.
        AdManager.loadNativeAd(p);
        p.adShown = true;
    }
}
