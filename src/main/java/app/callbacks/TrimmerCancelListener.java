/*
 * Handles the cancel button of the trimmer's progress dialog by closing the dialog and stopping
 * the FFmpeg run.
 */
package app.callbacks;

import android.view.View;

import com.arthenica.mobileffmpeg.Config;

import java.util.concurrent.atomic.AtomicLong;

import com.arthenica.mobileffmpeg.FFmpeg;

import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

public class TrimmerCancelListener implements View.OnClickListener {

    private final ActVideoTrimmer trimmer;

    public TrimmerCancelListener(ActVideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed first, and the FFmpeg execution is stopped afterwards.
        trimmer.progressDialog.dismiss();
        // Cancels the running FFmpeg execution
        FFmpeg.cancel();
    }
}
