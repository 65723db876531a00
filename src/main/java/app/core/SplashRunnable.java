/*
 * Runnable that, when run, moves the splash screen on by calling the activity's goToStartActivity,
 * so it can be posted to run later.
 */
package app.core;

import zenneren.videodownloader.mediaplayer.ruui.activities.SpleshActivity;

public final class SplashRunnable implements Runnable {
    public final SpleshActivity activity;

    public SplashRunnable(SpleshActivity spleshActivity) {
        this.activity = spleshActivity;
    }

    @Override
    public final void run() {
        SpleshActivity activitySplash = this.activity;
        int none = SpleshActivity.NONE;
        activitySplash.goToStartActivity();
    }
}
