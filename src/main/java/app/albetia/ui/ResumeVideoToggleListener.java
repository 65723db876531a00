/*
 * Persists the resume-video switch: each check change writes the new state under RESUME_VIDEO
 * through PrefsHelper, using the context held by the settings fragment's preferences object.
 */
package app.albetia.ui;

import android.content.Context;
import android.widget.CompoundButton;

import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.ruui.fragments.SettingFragment;

public final class ResumeVideoToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingFragment settingsFragment;

    public ResumeVideoToggleListener(SettingFragment settingsFragment) {


        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        PrefsHelper.putBoolean((Context) settingsFragment.preferences.context, "RESUME_VIDEO", isChecked);
    }
}
