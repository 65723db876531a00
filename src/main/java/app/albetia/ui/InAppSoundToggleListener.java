/*
 * Persists the in-app sound switch: each check change stores the new state under IN_APP_SOUND via
 * PrefsHelper, using the context held by the settings fragment's preferences object.
 */
package app.albetia.ui;

import android.content.Context;
import android.widget.CompoundButton;

import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.ruui.fragments.SettingFragment;

public final class InAppSoundToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingFragment settingsFragment;

    public InAppSoundToggleListener(SettingFragment settingsFragment) {


        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        PrefsHelper.putBoolean((Context) settingsFragment.preferences.context, "IN_APP_SOUND", isChecked);
    }
}
