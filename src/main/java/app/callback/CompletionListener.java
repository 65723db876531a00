package app.callback;

/** Told when something is complete. */
public interface CompletionListener {
    void onComplete();
}
