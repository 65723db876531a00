package app.listener;

/** Told of the stages of a screen or ad. */
public interface LifecycleListener {
    void onStart();

    void onClose();

    void onOpen();

    void onPaused();

    void onResumed();

    void onProgress(int progress);
}
