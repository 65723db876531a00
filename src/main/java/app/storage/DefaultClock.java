package app.storage;

/** The wall clock: a() is the current time in milliseconds. */
public final class DefaultClock {
    public static final DefaultClock INSTANCE = new DefaultClock();

    public long a() {
        return System.currentTimeMillis();
    }
}
