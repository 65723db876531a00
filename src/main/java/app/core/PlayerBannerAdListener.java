/*
 * Tracks the banner on the video player screen through AdManager.adsDisabled. A failed load hides
 * bannerAdContainer, and a successful load reveals bannerAdLayout only if the flag was already
 * set.
 */
package app.core;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

/**
 * adsDisabled is cleared by onAdFailedToLoad and set by onAdLoaded.
 */
public class PlayerBannerAdListener extends AdListener {
    public final VideoPlayerActivity playerActivity;

    public PlayerBannerAdListener(VideoPlayerActivity videoPlayerActivity) {
        this.playerActivity = videoPlayerActivity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.e("aaaa", "banner onAdLoaded Fail: " + loadAdError.getMessage());
        AdManager.adsDisabled = false;
        playerActivity.bannerAdContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        // Trace: after a failure the flag is false, so the next load leaves the layout as it is
        // and sets the flag; only a load after that makes the layout visible.
        if (AdManager.adsDisabled) {
            playerActivity.bannerAdLayout.setVisibility(View.VISIBLE);
        }
        Log.e("aaaa", "banner onAdLoaded: ");
        AdManager.adsDisabled = true;
    }

    @Override
    public void onAdOpened() {

    }
}
