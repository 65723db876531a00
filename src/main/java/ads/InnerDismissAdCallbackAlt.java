package ads;

import android.util.Log;

import androidx.annotation.NonNull;

public class InnerDismissAdCallbackAlt extends t4.j_2 {

    public final ProgressAdLoaderAlt.AdLoadCallback host;

    public InnerDismissAdCallbackAlt(ProgressAdLoaderAlt.AdLoadCallback host) {

        this.host = host;

    }

    @Override
    public void a() {
        // Attached to the retried ad. It opens the target screen after a dismissal or a failed
        // show, and resets showCount only on dismissal.
        AdManager.showCount = 0;
        AdManager.interstitialAd = null;
        host.outer.activity.startActivity(host.outer.intent);
        Log.e("aaaa", "2 The ad was dismissed.");
    }

    @Override
    public void b(@NonNull t4.a_2 adError) {
        AdManager.interstitialAd = null;
        host.outer.activity.startActivity(host.outer.intent);
        Log.e("aaaaa", "2 The ad failed to show.");
    }

    @Override
    public void c() {
        Log.e("aaaaa", "2 The ad was shown.");
    }
}
