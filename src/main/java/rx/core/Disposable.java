package rx.core;

/** A handle that cancels a subscription or a scheduled task. */
public interface Disposable {
    void dispose();

    /** A handle that only records that it was disposed. */
    final class Flag implements Disposable {
        public volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }
    }
}
