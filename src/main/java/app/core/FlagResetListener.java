package app.core;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

public class FlagResetListener implements l.q_2.a_2 {
    public FlagResetListener(StartActivity activity) {
    }

    /**
     * Any error clears the static AdManager.adsEnabled flag, whatever the error is.
     */
    @Override
    public void a(l.u_2 error) {
        AdManager.adsEnabled = false;
    }
}
