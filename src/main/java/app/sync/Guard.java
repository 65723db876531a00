package app.sync;

/** Runs work while holding a lock. */
public final class Guard {
    public interface Listener {
        Object execute();
    }
}
