/*
 * Persists the slide-for-brightness switch: each check change writes the new state under
 * SLIDE_FOR_BRIGHTNESS through PrefsHelper, using the context held by the settings fragment's
 * preferences object.
 */
package app.albetia.ui;

import android.content.Context;
import android.widget.CompoundButton;

import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.ruui.fragments.SettingFragment;

public final class SlideForBrightnessToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingFragment settingsFragment;

    public SlideForBrightnessToggleListener(SettingFragment settingsFragment) {


        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        PrefsHelper.putBoolean((Context) settingsFragment.preferences.context, "SLIDE_FOR_BRIGHTNESS", isChecked);
    }
}
