package app.listener;

/** Told when something is ready. */
public interface ReadyListener {
    void notifyReady();
}
