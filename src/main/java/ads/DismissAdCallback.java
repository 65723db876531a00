package ads;

import android.util.Log;

import androidx.annotation.NonNull;

public class DismissAdCallback extends t4.j_2 {

    public final ProgressAdLoader host;

    public DismissAdCallback(ProgressAdLoader host) {

        this.host = host;

    }

    @Override
    public void a() {
        // The target screen opens whether the ad is dismissed or fails to show. Only a dismissal
        // resets showCount.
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
