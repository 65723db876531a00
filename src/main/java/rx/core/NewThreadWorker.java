/*
 * Each worker owns a single-threaded scheduled executor, so its tasks run one at a time in delay
 * order on a named daemon thread, which does not keep the JVM alive.
 */
package rx.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** A worker with one thread of its own; disposing it shuts the thread down. */
public final class NewThreadWorker extends Scheduler.Worker {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public NewThreadWorker(String name) {
        executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // After dispose, tasks are dropped without running, but the worker is still returned.
        if (disposed) return this;
        executor.schedule(runnable, delay, timeUnit);
        return this;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow interrupts the running task and discards the queued ones; the flag makes
            // a second dispose do nothing.
            executor.shutdownNow();
        }
    }
}
