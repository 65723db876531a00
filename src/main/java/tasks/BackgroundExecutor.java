package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the app's file and database chores off the main thread, one after another. */
public class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "BackgroundExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
