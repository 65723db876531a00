package app.session;

/** Holds sessions; a reference is released when its holder is done with it. */
public final class SessionManager {
    public interface Reference {
        void release();
    }
}
