package ads;

import android.util.Log;

import androidx.annotation.NonNull;

public class DismissAdCallbackAlt extends t4.j_2 {

    public final ProgressAdLoaderAlt host;

    public DismissAdCallbackAlt(ProgressAdLoaderAlt progressAdLoaderAlt) {

        this.host = progressAdLoaderAlt;

    }

    @Override
    public void a() {
        // The target screen opens after a dismissal or a failed show. Only a dismissal resets
        // showCount.
        AdManager.showCount = 0;
        host.activity.startActivity(host.intent);
        AdManager.interstitialAd = null;
        Log.e("aaaa", "1 The ad was dismissed.");
    }

    @Override
    public void b(@NonNull t4.a_2 adError) {
        host.activity.startActivity(host.intent);
        AdManager.interstitialAd = null;
        Log.e("aaaaa", "1 The ad failed to show.");
    }

    @Override
    public void c() {
        Log.e("aaaaa", "1 The ad was shown.");
    }
}
