package app.session;

/** Told when a session starts, finishes or fails. */
public final class SessionEvents {
    public interface Listener {
        void onStart();

        void onFinish();

        void onError(Exception error);
    }
}
