/* Stand-in for mobile-ffmpeg's FFmpeg (not served): runs a command now or off the main thread, and cancels it. */
package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    static final AtomicLong executionIdCounter = new AtomicLong(3000);

    /** Runs the command and returns its return code: 0 done, 255 cancelled, else failed. */
    public static int execute(String[] arguments) {
        return Config.ffmpegExecute(arguments);
    }

    /** Runs the command on a pool thread; the callback gets its return code on the main thread. */
    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = executionIdCounter.incrementAndGet();
        new AsyncFFmpegExecuteTask(executionId, arguments, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return executionId;
    }

    public static void cancel() {
        Config.cancelled = true;
    }
}
