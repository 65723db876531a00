/*
 * Converts dp to pixels with the system display density, rounded to nearest.
 */
package utils;

import android.content.res.Resources;

public class ScreenUtils {
    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
