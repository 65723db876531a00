/* Stand-in for mobile-ffmpeg's AsyncFFmpegExecuteTask (not served): runs the command off the main
 * thread and hands its return code to the callback. */
package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

public class AsyncFFmpegExecuteTask extends AsyncTask<Void, Integer, Integer> {
    private final long executionId;
    private final String[] arguments;
    private final ExecuteCallback callback;

    public AsyncFFmpegExecuteTask(long executionId, String[] arguments, ExecuteCallback callback) {
        this.executionId = executionId;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... unused) {
        return Config.ffmpegExecute(arguments);
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        if (callback != null) callback.apply(executionId, returnCode);
    }
}
