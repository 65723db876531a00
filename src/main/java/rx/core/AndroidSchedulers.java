/*
 * Keeps one shared Scheduler. Each of its workers posts tasks to a Handler on the main Looper, so
 * scheduled runnables run on the main thread after the requested delay.
 */
package rx.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/** Runs tasks on the main thread through its Looper. */
public final class AndroidSchedulers {
    private static final Scheduler MAIN_THREAD = new Scheduler() {
        @Override
        public Worker createWorker() {
            Handler handler = new Handler(Looper.getMainLooper());
            return new Worker() {
                @Override
                public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
                    // postDelayed takes milliseconds, so the delay is converted first: 2 SECONDS
                    // posts the task 2000 ms later.
                    handler.postDelayed(runnable, timeUnit.toMillis(delay));
                    return this;
                }

                @Override
                public void dispose() {
                }
            };
        }
    };

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
