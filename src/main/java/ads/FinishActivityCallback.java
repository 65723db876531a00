package ads;

import android.util.Log;

import androidx.annotation.NonNull;

public class FinishActivityCallback extends t4.j_2 {

    public final InterstitialLoadCallback2 host;

    public FinishActivityCallback(InterstitialLoadCallback2 host) {

        this.host = host;

    }

    @Override

    public void a() {
        // Finishes the host activity instead of starting a screen, whether the ad is dismissed or
        // fails to show. Only a dismissal resets showCount.
        AdManager.showCount = 0;
        host.activity.finish();
        AdManager.interstitialAd = null;
        Log.e("aaaa", "1 The ad was dismissed.");
    }

    @Override
    public void b(@NonNull t4.a_2 adError) {
        host.activity.finish();
        AdManager.interstitialAd = null;
        Log.e("aaaaa", "1 The ad failed to show.");
    }

    @Override
    public void c() {
        Log.e("aaaaa", "1 The ad was shown.");
    }
}
