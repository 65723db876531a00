package app.core;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

/**
 * adsDisabled is cleared by c and set by e.
 */
public class PlayerBannerAdListener extends t4.b_2 {
    public final VideoPlayerActivity playerActivity;

    public PlayerBannerAdListener(VideoPlayerActivity videoPlayerActivity) {
        this.playerActivity = videoPlayerActivity;
    }

    @Override
    public void b() {
    }

    @Override
    public void c(@NonNull t4.k loadAdError) {
        Log.e("aaaa", "banner onAdLoaded Fail: " + loadAdError.b);
        AdManager.adsDisabled = false;
        playerActivity.bannerAdContainer.setVisibility(View.GONE);
    }

    @Override
    public void e() {
        // bannerAdLayout is shown only when an earlier e already set adsDisabled and no c came in
        // between. The first successful load does not show it here.
        if (AdManager.adsDisabled) {
            playerActivity.bannerAdLayout.setVisibility(View.VISIBLE);
        }
        Log.e("aaaa", "banner onAdLoaded: ");
        AdManager.adsDisabled = true;
    }

    @Override
    public void f() {

    }
}
