package ads;

import android.util.Log;

import java.util.Objects;

import app.callback.g20;
import app.callback.ro;

public final class AdUtils {
    /**
     * A null source throws NullPointerException. Otherwise source is unused and a fresh g20 comes
     * back.
     */
    public static g20 newTask(ro source) {
        g20 config = new g20();
        Objects.requireNonNull(source);
        return config;
    }

    /**
     * Appends size to builder, then logs the whole text as a warning.
     */
    public static void logAppended(StringBuilder builder, long size, String tag) {
        builder.append(size);
        Log.w(tag, builder.toString());
    }
}
