/*
 * Handles full-screen events of an interstitial tied to an InterstitialLoadCallback2. When the ad
 * is dismissed or fails to show, it finishes the host's activity and clears the shared
 * AdManager.interstitialAd, so the ad cannot be reused.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FinishActivityCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback2 host;

    public FinishActivityCallback(InterstitialLoadCallback2 host) {

        this.host = host;

    }

    @Override

    public void onAdDismissedFullScreenContent() {
        // Only a dismissal resets AdManager.showCount; a failed show finishes the activity and
        // leaves the count alone.
        AdManager.showCount = 0;
        host.activity.finish();
        AdManager.interstitialAd = null;
        Log.e("aaaa", "1 The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        host.activity.finish();
        AdManager.interstitialAd = null;
        Log.e("aaaaa", "1 The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("aaaaa", "1 The ad was shown.");
    }
}
