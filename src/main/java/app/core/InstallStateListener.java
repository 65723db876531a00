/*
 * Tracks in-app update install progress for StartActivity. When the update finishes downloading,
 * it asks the activity to show its update snackbar. After installation, it detaches the activity's
 * listener from the update manager. Every other status is only logged.
 */
package app.core;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

/**
 * Dispatches on state.installStatus(), which is read again for each comparison and for the log line.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final StartActivity activity;
    public InstallStateListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        StartActivity activity = this.activity;
        int requestCode = StartActivity.requestCode;
        // requireNonNull throws NullPointerException before any status is read if the activity is
        // null.
        Objects.requireNonNull(activity);
        // 11: downloaded, 4: installed
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // No record is kept of an earlier call, so every DOWNLOADED state triggers the
            // snackbar again.
            activity.showUpdateSnackbar();
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            AppUpdateManager updateManager = activity.updateManager;
            if (updateManager != null) {
                // Once installed, activity.updateListener is unregistered. This is skipped when
                // updateManager is null.
                updateManager.unregisterListener(activity.updateListener);
            }
        } else {
            Log.i("aaaaaa", "InstallStateUpdatedListener: state: " + state.installStatus());
        }
    }
}
