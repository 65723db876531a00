/*
 * Handles full-screen events of an interstitial that a ProgressAdLoader loaded and showed. Whether
 * the ad is dismissed or fails to show, it starts the loader's stored intent from the loader's
 * activity and clears the shared AdManager.interstitialAd, so the spent ad cannot be shown again.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class DismissAdCallback extends FullScreenContentCallback {

    public final ProgressAdLoader host;

    public DismissAdCallback(ProgressAdLoader host) {

        this.host = host;

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Only a dismissal resets AdManager.showCount to zero; a failed show leaves the count as
        // it was.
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
