package app.storage;

/** The wall clock: getTime() is the current time in milliseconds. */
public final class DefaultClock {
    public static final DefaultClock INSTANCE = new DefaultClock();

    public long getTime() {
        return System.currentTimeMillis();
    }
}
