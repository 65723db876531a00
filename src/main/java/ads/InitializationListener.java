/*
 * Gives the Google Mobile Ads SDK one shared listener for its initialization-complete callback.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import zenneren.videodownloader.mediaplayer.AppOpenManager;

public final class InitializationListener implements OnInitializationCompleteListener {
    /**
     * Passing this single instance saves making a new listener for each call that needs one.
     */
    public static final InitializationListener INSTANCE = new InitializationListener();

    @Override
    public final void onInitializationComplete(InitializationStatus host) {
        boolean showingAd = AppOpenManager.isShowingAd;
    }
}
