/*
 * Static wrappers over the default SharedPreferences for ints and booleans. Reads return the given
 * default when the key is absent. Writes use apply, which updates memory at once and saves to disk
 * later, so a read right after a put already sees the new value.
 */
package utils;

import android.content.Context;
import android.preference.PreferenceManager;

/** The app's settings, kept in the default SharedPreferences. */
public class PrefsHelper {
    public static int getInt(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
