/*
 * Each getter reads one key through PrefsHelper with its own default: THEMES 0,
 * AUTO_PLAY_NEXT_VIDEO true, VIDEO_MODE 1, and both SLIDE_FOR keys true. getSavedTheme and
 * isAutoPlayNextEnabled return exactly what getThemeIndex and isAutoPlayNextVideo return. The
 * context is kept as an Object and cast back on every read.
 */
package prefs;

import android.content.Context;

import utils.PrefsHelper;

/** The settings screen's values, read through PrefsHelper. VIDEO_MODE: 1 sensor, 2 portrait, 3 landscape. */
public class SettingsPreferences {
    public final Object context;

    public SettingsPreferences(Context context) {
        this.context = context;
    }

    public int getThemeIndex() {
        return PrefsHelper.getInt((Context) context, "THEMES", 0);
    }

    public int getSavedTheme() {
        return getThemeIndex();
    }

    public boolean isAutoPlayNextVideo() {
        return PrefsHelper.getBoolean((Context) context, "AUTO_PLAY_NEXT_VIDEO", true);
    }

    public boolean isAutoPlayNextEnabled() {
        return isAutoPlayNextVideo();
    }

    public int getVideoMode() {
        return PrefsHelper.getInt((Context) context, "VIDEO_MODE", 1);
    }

    public boolean isSlideForSound() {
        return PrefsHelper.getBoolean((Context) context, "SLIDE_FOR_SOUND", true);
    }

    public boolean isSlideForBrightness() {
        return PrefsHelper.getBoolean((Context) context, "SLIDE_FOR_BRIGHTNESS", true);
    }
}
