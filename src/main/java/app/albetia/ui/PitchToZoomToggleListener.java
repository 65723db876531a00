/*
 * Persists the pitch-to-zoom switch: each check change stores the new state under PITCH_TO_ZOOM
 * via PrefsHelper, using the context held by the settings fragment's preferences object.
 */
package app.albetia.ui;

import android.content.Context;
import android.widget.CompoundButton;

import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.ruui.fragments.SettingFragment;

public final class PitchToZoomToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingFragment settingsFragment;

    public PitchToZoomToggleListener(SettingFragment settingsFragment) {


        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        PrefsHelper.putBoolean((Context) settingsFragment.preferences.context, "PITCH_TO_ZOOM", isChecked);
    }
}
