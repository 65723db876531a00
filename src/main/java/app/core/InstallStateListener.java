package app.core;

import android.util.Log;

import com.google.android.play.core.install.InstallState;

import java.util.Objects;

import p6.AppUpdateManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

/**
 * Dispatches on state.c(), which is read again for each comparison and for the log line.
 */
public final class InstallStateListener implements w6.a_2 {
    public final StartActivity activity;
    public InstallStateListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object o) {
        StartActivity activity = this.activity;
        InstallState state = (InstallState) o;
        int requestCode = StartActivity.requestCode;
        Objects.requireNonNull(activity);
        // 11: downloaded, 4: installed
        if (state.c() == 11) {
            activity.showUpdateSnackbar();
        } else if (state.c() == 4) {
            AppUpdateManager updateManager = activity.updateManager;
            if (updateManager != null) {
                // Once installed, activity.updateListener is handed to updateManager.a. This is
                // skipped when updateManager is null.
                updateManager.a(activity.updateListener);
            }
        } else {
            // All other states are only logged.
            Log.i("aaaaaa", "InstallStateUpdatedListener: state: " + state.c());
        }
    }
}
