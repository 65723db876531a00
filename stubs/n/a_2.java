/* Stand-in for mobile-ffmpeg's AsyncFFmpegExecuteTask (not served), under the name the app uses:
 * runs the command off the main thread and hands its return code to the callback. */
package n;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;

public class a_2 extends AsyncTask<Void, Integer, Integer> {
    private final long executionId;
    private final String[] arguments;
    private final b_2 callback;

    public a_2(long executionId, String[] arguments, b_2 callback) {
        this.executionId = executionId;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... unused) {
        return Config.a(executionId, arguments);
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        if (callback != null) callback.apply(executionId, returnCode);
    }
}
