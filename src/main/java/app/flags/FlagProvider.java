package app.flags;

import app.config.Flag;
import app.config.Flags;

/** Hands out the current value of the long flag. */
public final class FlagProvider {
    public static final FlagProvider INSTANCE = new FlagProvider();

    public Flag<Long> get() {
        return Flags.DEFAULT_LONG;
    }
}
