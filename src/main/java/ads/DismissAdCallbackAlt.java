/*
 * Handles full-screen events of an interstitial that a ProgressAdLoaderAlt loaded and showed. On
 * dismissal and on a failed show alike, it opens the loader's stored intent from the loader's
 * activity and clears the shared AdManager.interstitialAd, so the used ad is not shown again.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class DismissAdCallbackAlt extends FullScreenContentCallback {

    public final ProgressAdLoaderAlt host;

    public DismissAdCallbackAlt(ProgressAdLoaderAlt progressAdLoaderAlt) {

        this.host = progressAdLoaderAlt;

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Only a dismissal resets AdManager.showCount to zero; a failed show keeps the current
        // count.
        AdManager.showCount = 0;
        host.activity.startActivity(host.intent);
        AdManager.interstitialAd = null;
        Log.e("aaaa", "1 The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        host.activity.startActivity(host.intent);
        AdManager.interstitialAd = null;
        Log.e("aaaaa", "1 The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("aaaaa", "1 The ad was shown.");
    }
}
