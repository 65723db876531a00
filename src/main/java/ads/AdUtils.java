/*
 * Appends size to the caller's builder, then logs the builder's whole contents as a warning.
 */
package ads;

import android.util.Log;

public final class AdUtils {
    public static void logAppended(StringBuilder builder, long size, String tag) {
        builder.append(size);
        Log.w(tag, builder.toString());
    }
}
