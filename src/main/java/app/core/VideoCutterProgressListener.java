/*
 * FFmpeg statistics callback that turns the reported time into a percentage of the duration given
 * at construction and shows it on the cutter's progress bar and percentage text. Updates are
 * posted with runOnUiThread, since Android views may only be changed on the UI thread.
 */
package app.core;

import android.util.Log;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

public class VideoCutterProgressListener implements com.arthenica.mobileffmpeg.StatisticsCallback {

    public final VideoCutterActivity activity;
    public final int duration;

    public VideoCutterProgressListener(VideoCutterActivity videoCutterActivity, int i) {
        this.activity = videoCutterActivity;
        this.duration = i;
    }

    @Override
    public void apply(final com.arthenica.mobileffmpeg.Statistics statistics) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VideoCutterActivity videoCutterActivity = activity;
                // unusedIndex holds the percentage times 1000: with duration 20000 and a
                // statistics time of 5000, 5000 / 20.0 * 100 = 25000, read back as 25 below.
                videoCutterActivity.unusedIndex = (int) (((statistics.getTime() / (duration / 1000.0f)) * 100.0f));

                Log.e("aaaa", "apply:1 " + videoCutterActivity.unusedIndex / 1000);

                // Integer division drops the fraction, so 25999 shows as 25.
                videoCutterActivity.progressBar.setProgress(videoCutterActivity.unusedIndex / 1000);
                videoCutterActivity.percentageView.setText((videoCutterActivity.unusedIndex / 1000) + " %");

                Log.d("mobile-ffmpeg", String.format("frame: %d, time: %d", statistics.getVideoFrameNumber(), statistics.getTime()));
            }
        });
    }
}
