/*
 * Tracks the full-screen life of an app open ad held by an AppOpenManager. Showing sets the shared
 * static isShowingAd flag; dismissal clears the stored ad and the flag, then calls loadAd() on the
 * same manager.
 */
package ads;

import zenneren.videodownloader.mediaplayer.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenManager appOpenManager;


    public AppOpenFullScreenCallback(AppOpenManager appOpenManager) {


        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    /**
     * A failure to show leaves both the stored ad and the isShowingAd flag unchanged.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
