/*
 * Receives the result of an app open ad load. A loaded ad is stored in the given AppOpenManager's
 * appOpenAd field for later showing; a failed load changes nothing.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Date;

import zenneren.videodownloader.mediaplayer.AppOpenManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager appOpenManager;


    public AppOpenLoadCallback(AppOpenManager appOpenManager) {

        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd itsAd) {
        // Called when an app open ad has loaded.
        appOpenManager.appOpenAd = itsAd;
        new Date().getTime();
        Log.e("aaaaa", "onAdLoaded: appOpenAd 2");
    }

    /**
     * Failed loads are ignored, so whatever appOpenAd already held stays in place.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

    }
}
