/*
 * Handles a tap on the video cutter's cancel control: the activity's progress dialog is closed and
 * FFmpeg is told to stop its running job. The listener holds only the activity reference.
 */
package app.core;

import android.view.View;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.util.concurrent.atomic.AtomicLong;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

public class CancelFFmpegClickListener implements View.OnClickListener {
    public final VideoCutterActivity activity;

    public CancelFFmpegClickListener(VideoCutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Closes the progress dialog first, then asks FFmpeg to cancel.
        this.activity.progressDialog.dismiss();
        FFmpeg.cancel();
    }
}
