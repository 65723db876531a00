package app.core;

import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import java.util.Objects;

import p6.AppUpdateInfo;
import prefs.PrefsHelper;
import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialog;
import zenneren.videodownloader.mediaplayer.ruui.fragments.SettingFragment;

/**
 * One instance serves two unrelated hosts. a() casts host to StartActivity and onVideoModeChanged
 * to SettingFragment, so using the wrong one throws ClassCastException.
 */
public final class UpdateCallback implements a7.c_2, VideoModeDialog.OnModeChangedListener {
    public final Object host;
    public UpdateCallback(Object host) {
        this.host = host;
    }


    @Override
    public void a(Object o) {
        StartActivity activity = (StartActivity) this.host;
        AppUpdateInfo result = (AppUpdateInfo) o;
        int requestCode = StartActivity.requestCode;
        Objects.requireNonNull(activity);
        // 2: update available, 11: update already downloaded
        if (result.a == 2 && result.a(p6.AppUpdateOptions.defaultOptions(0)) != null) {
            try {
                activity.updateManager.startUpdateFlowForResult(result, 0, activity, 11);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (result.b == 11) {
            activity.showUpdateSnackbar();
        } else {
            Log.e("aaaaa", "checkForAppUpdateAvailability: something else");
        }
    }


    @Override
    public void onVideoModeChanged(int i) {
        SettingFragment fragment = (SettingFragment) this.host;
        int themesRequestCode = SettingFragment.themesRequestCode;
        fragment.updateVideoModeText(i);
        // The label is updated first, then the same mode is saved under "VIDEO_MODE", so the shown
        // text and the stored value always agree.
        PrefsHelper.putInt((Context) fragment.preferences.context, "VIDEO_MODE", i);
    }
}
