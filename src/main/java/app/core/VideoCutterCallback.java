package app.core;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import java.io.File;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

/**
 * Ends an audio extraction: on success it closes the progress dialog, indexes the file and opens
 * it in the audio player; on failure it says so and deletes the partial output.
 */
public class VideoCutterCallback implements com.arthenica.mobileffmpeg.ExecuteCallback {

    public final VideoCutterActivity activity;

    public VideoCutterCallback(VideoCutterActivity videoCutterActivity) {
        this.activity = videoCutterActivity;
    }

    @Override
    public void apply(long executionId, int returnCode) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (returnCode == 0) {
            MediaScannerConnection.scanFile(activity, new String[]{activity.outputPath}, null, null);
            Toast.makeText(activity, activity.getString(R.string.audio_saved, activity.outputPath), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(activity, AudioPlayer.class);
            intent.putExtra("audiopath", activity.outputPath);
            activity.startActivity(intent);
        } else {
            if (returnCode != 255) {
                Toast.makeText(activity, R.string.audio_failed, Toast.LENGTH_SHORT).show();
            }
            AdManager.deleteRecursively(new File(activity.outputPath));
        }
    }
}
