package rx.core;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Base for schedulers. schedule() hands each task to a newly created worker and returns a handle
 * that disposes that worker.
 */
public abstract class Scheduler {
    static {
        // Reads the clock drift tolerance property; the value is not kept.
        TimeUnit.MINUTES.toNanos(Long.getLong(
                "rx2.scheduler.drift-tolerance",
                15L).longValue());
    }

    /**
     * Pairs a task with the worker it runs on. Disposing the handle, or finishing the run,
     * disposes that worker.
     */
    public static final class ScheduledRunnable implements Disposable, Runnable {
        public Thread runnerThread;
        public final Runnable runnable;
        public final Worker worker;

        @Override
        public void dispose() {
            Thread currentThread = Thread.currentThread();
            Thread thread = this.runnerThread;
            // The worker's own dispose() is used when called from any thread other than the one running
            // the task, or when the worker is any other type.
            if (currentThread != thread || !(this.worker instanceof NewThreadWorker)) {
                this.worker.dispose();
            } else {
                // Disposing from the worker's own thread shuts its executor down instead.
                NewThreadWorker threadWorker = (NewThreadWorker) this.worker;
                // Only the first call with disposed unset shuts the executor down. Later calls just
                // return.
                if (!threadWorker.disposed) {
                    threadWorker.disposed = true;
                    threadWorker.executor.shutdown();
                    return;
                }
                return;
            }
        }

        public ScheduledRunnable(Runnable runnable, Worker worker2) {
            this.runnable = runnable;
            this.worker = worker2;
        }

        @Override
        public void run() {
            // Recorded so dispose() can tell whether it is being called from inside the running task.
            this.runnerThread = Thread.currentThread();
            try {
                this.runnable.run();
            } finally {
                // Runs even if the task throws, so the worker is disposed after every run.
                // runnerThread is cleared afterwards, so dispose() still sees the running thread.
                dispose();
                this.runnerThread = null;
            }
        }
    }

    public abstract static class Worker implements Disposable {
        public abstract Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit);
    }

    public abstract Worker createWorker();

    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        Worker createWorker = createWorker();
        Objects.requireNonNull(runnable, "run is null");
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, createWorker);
        createWorker.schedule(scheduledRunnable, delay, timeUnit);
        return scheduledRunnable;
    }

    public Disposable scheduleDirect(Runnable runnable) {
        // Zero delay, so the task is scheduled to run as soon as the worker allows.
        return schedule(runnable, 0L, TimeUnit.NANOSECONDS);
    }
}
