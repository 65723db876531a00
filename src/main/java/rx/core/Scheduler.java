package rx.core;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import z9.e_2;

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
    public static final class ScheduledRunnable implements u9.b_2, Runnable {
        public Thread runnerThread;
        public final Runnable runnable;
        public final Worker worker;

        @Override
        public void b() {
            Thread currentThread = Thread.currentThread();
            Thread thread = this.runnerThread;
            // The worker's own b() is used when called from any thread other than the one running
            // the task, or when the worker is any other type.
            if (currentThread != thread || !(this.worker instanceof e_2)) {
                this.worker.b();
            } else {
                // Disposing from the worker's own thread shuts its executor down instead.
                e_2 threadWorker = (e_2) this.worker;
                // Only the first call with t unset shuts the executor down. Later calls just
                // return.
                if (!threadWorker.t) {
                    threadWorker.t = true;
                    threadWorker.s.shutdown();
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
            // Recorded so b() can tell whether it is being called from inside the running task.
            this.runnerThread = Thread.currentThread();
            try {
                this.runnable.run();
            } finally {
                // Runs even if the task throws, so the worker is disposed after every run.
                // runnerThread is cleared afterwards, so b() still sees the running thread.
                b();
                this.runnerThread = null;
            }
        }
    }

    public abstract static class Worker implements u9.b_2 {
        public abstract u9.b_2 schedule(Runnable runnable, long delay, TimeUnit timeUnit);
    }

    public abstract Worker createWorker();

    public u9.b_2 schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        Worker createWorker = createWorker();
        Objects.requireNonNull(runnable, "run is null");
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, createWorker);
        createWorker.schedule(scheduledRunnable, delay, timeUnit);
        return scheduledRunnable;
    }

    public u9.b_2 scheduleDirect(Runnable runnable) {
        // Zero delay, so the task is scheduled to run as soon as the worker allows.
        return schedule(runnable, 0L, TimeUnit.NANOSECONDS);
    }
}
