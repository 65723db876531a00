package app.session;

/** A shared session state value. */
public final class SessionState {
    public static int value;
}
