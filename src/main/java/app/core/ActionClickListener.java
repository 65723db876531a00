/*
 * Click handler that asks the host StartActivity's AppUpdateManager to complete an in-app update.
 * The manager is read from the host on each click, and when it is null the click does nothing.
 */
package app.core;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;

import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final StartActivity host;

    @Override
    public final void onClick(View v) {
        AppUpdateManager updateManager = this.host.updateManager;
        if (updateManager != null) {
            updateManager.completeUpdate();
        }
    }

    public ActionClickListener(StartActivity host) {
        this.host = host;
    }
}
