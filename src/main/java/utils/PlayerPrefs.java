/*
 * Writes and reads the SCALE_MODE int through PrefsHelper. When nothing has been saved, the mode
 * read back is ScaleMode.FIT.
 */
package utils;

import android.content.Context;

/** The player's remembered scale mode (see ScaleMode). */
public class PlayerPrefs {
    public static void saveScaleMode(Context context, int mode) {
        PrefsHelper.putInt(context, "SCALE_MODE", mode);
    }

    public static int getScaleMode(Context context) {
        return PrefsHelper.getInt(context, "SCALE_MODE", ScaleMode.FIT);
    }
}
