/*
 * FFmpeg statistics callback that, on each update, posts work to the trimmer's UI thread. That
 * work turns the reported encoding time into a progress value and shows it on the determinate bar
 * and the percentage text.
 */
package app.callbacks;

import android.util.Log;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

public class ProgressListener implements StatisticsCallback {
    public final ActVideoTrimmer trimmer;

    public ProgressListener(ActVideoTrimmer videoTrimmer) {
        this.trimmer = videoTrimmer;
    }

    @Override
    public void apply(final Statistics progress) {
        // The callback may arrive off the UI thread, so all view updates are posted through
        // runOnUiThread.
        this.trimmer.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                float time = progress.getTime();
                trimmer.progressValue = (int) androidx.room.g_2.a(trimmer.trimEnd, trimmer.trimStart, time, 100.0f);
                Log.e("aaaa", new StringBuilder("apply:1 ").append(trimmer.progressValue / 1000).toString());
                // progressValue is divided by 1000 wherever it is shown, and integer division
                // truncates, so 45999 displays as 45 on both the bar and the text.
                trimmer.determinateBar.setProgress(trimmer.progressValue / 1000);
                trimmer.percentageText.setText((trimmer.progressValue / 1000) + " %");
                Log.d("mobile-ffmpeg", String.format("frame: %d, time: %d", Integer.valueOf(progress.getVideoFrameNumber()), Integer.valueOf(progress.getTime())));
            }
        });
    }
}
