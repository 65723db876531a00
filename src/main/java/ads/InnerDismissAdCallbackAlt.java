/*
 * Handles full-screen events for an interstitial loaded by the retry callback
 * ProgressAdLoaderAlt.AdLoadCallback. It reaches the first loader through host.outer and opens
 * that loader's intent from its activity after a dismissal or a failed show. Either way it first
 * clears AdManager.interstitialAd.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InnerDismissAdCallbackAlt extends FullScreenContentCallback {

    public final ProgressAdLoaderAlt.AdLoadCallback host;

    public InnerDismissAdCallbackAlt(ProgressAdLoaderAlt.AdLoadCallback host) {

        this.host = host;

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Only a dismissal sets AdManager.showCount back to zero.
        AdManager.showCount = 0;
        AdManager.interstitialAd = null;
        host.outer.activity.startActivity(host.outer.intent);
        Log.e("aaaa", "2 The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AdManager.interstitialAd = null;
        host.outer.activity.startActivity(host.outer.intent);
        Log.e("aaaaa", "2 The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("aaaaa", "2 The ad was shown.");
    }
}
