/*
 * Runnable that runs an FFmpeg command on whatever thread calls run and turns the return code into
 * trimmer UI work. On success it dismisses the progress dialog and posts the preview launcher to
 * the UI thread. On failure with deleteOutput set, it deletes the partial output and calls
 * trimVideo again with a freshly built command and false. Otherwise it closes the dialog and posts
 * UiAction kind 1.
 */
package app.callbacks;

import android.util.Log;

import com.arthenica.mobileffmpeg.Config;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import tasks.UiAction;

import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

public final class FfmpegTask implements Runnable {
    public final boolean deleteOutput;
    public final String[] command;
    public final ActVideoTrimmer trimmer;

    public FfmpegTask(ActVideoTrimmer videoTrimmer, String[] strArr, boolean z) {
        this.trimmer = videoTrimmer;
        this.command = strArr;
        this.deleteOutput = z;
    }

    /**
     * Handles the code returned by FFmpeg.execute. 0 closes the dialog and posts the preview. 255 is
     * logged as cancelled. Any other code either retries or reports an error.
     */
    @Override
    public final void run() {
        ActVideoTrimmer videoTrimmer = this.trimmer;
        String[] strArr = this.command;
        boolean z = this.deleteOutput;
        Objects.requireNonNull(videoTrimmer);
        // FFmpeg.execute is synchronous and returns only when the command ends, so this task must
        // not run on the UI thread.
        int returnCode = FFmpeg.execute(strArr);
        if (returnCode == 0) {
            // The dialog is dismissed from this worker thread, and only then is the preview posted
            // to the UI thread.
            videoTrimmer.progressDialog.dismiss();
            videoTrimmer.runOnUiThread(new VideoPreviewLauncher(videoTrimmer));
        } else if (returnCode == 255) {
            Log.v("VIDEO_TRIMMER ::", "Command cancelled");
            // The dialog is dismissed only if it is still showing.
            if (videoTrimmer.progressDialog.isShowing()) {
                videoTrimmer.progressDialog.dismiss();
            }
        } else {
            // The output file left by the failed run is removed first, so the rerun does not meet
            // an existing file at outputPath.
            if (z) {
                File file = new File(videoTrimmer.outputPath);
                if (file.exists()) {
                    file.delete();
                }
                videoTrimmer.trimVideo(videoTrimmer.buildCommand(), false);
                return;
            }
            if (videoTrimmer.progressDialog.isShowing()) {
                videoTrimmer.progressDialog.dismiss();
            }
            videoTrimmer.runOnUiThread(new UiAction(videoTrimmer, 1));
        }
    }
}
