package app.callback;

/** The target of a delegate made without one. */
public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
