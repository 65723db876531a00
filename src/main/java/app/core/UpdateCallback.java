/*
 * Handles the result of an in-app update check and, separately, a video mode choice. An available
 * update that allows the flexible type starts the flexible update flow with request code 11. An
 * update that is already downloaded makes StartActivity show its update snackbar, and anything
 * else is logged. A mode change updates the fragment's label and saves the mode under VIDEO_MODE
 * in preferences.
 */
package app.core;

import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Objects;

import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialog;
import zenneren.videodownloader.mediaplayer.ruui.fragments.SettingFragment;

/**
 * One instance serves two unrelated hosts. onSuccess casts host to StartActivity and onVideoModeChanged
 * to SettingFragment, so using the wrong one throws ClassCastException.
 */
public final class UpdateCallback implements OnSuccessListener<AppUpdateInfo>, VideoModeDialog.OnModeChangedListener {
    public final Object host;
    public UpdateCallback(Object host) {
        this.host = host;
    }


    @Override
    public void onSuccess(AppUpdateInfo result) {
        StartActivity activity = (StartActivity) this.host;
        int requestCode = StartActivity.requestCode;
        Objects.requireNonNull(activity);
        // Both conditions must hold; an available update that does not allow the flexible type
        // falls through to the next checks.
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            try {
                activity.updateManager.startUpdateFlowForResult(result, AppUpdateType.FLEXIBLE, activity, 11);
            } catch (IntentSender.SendIntentException e) {
                // A SendIntentException is only printed, so the update flow is not started and
                // nothing retries it.
                e.printStackTrace();
            }
        } else if (result.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        } else {
            Log.e("aaaaa", "checkForAppUpdateAvailability: something else");
        }
    }


    @Override
    public void onVideoModeChanged(int i) {
        SettingFragment fragment = (SettingFragment) this.host;
        int themesRequestCode = SettingFragment.themesRequestCode;
        // The label is updated before the value is saved, both from the same i.
        fragment.updateVideoModeText(i);
        PrefsHelper.putInt((Context) fragment.preferences.context, "VIDEO_MODE", i);
    }
}
