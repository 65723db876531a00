/*
 * Opens the preview screen for a trimmed video. It builds an intent that carries the trimmer's
 * output path, has the media scanner index that file, and adds one to AdManager.showCount. When
 * that count exceeds AdManager.showThreshold and the network is available, it shows a blocking
 * loading dialog and loads an interstitial. The dialog, activity, intent and progress bar are
 * handed to InterstitialLoadCallback. Otherwise it starts the preview at once and finishes the
 * trimmer.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import ads.AdManager;
import ads.InterstitialLoadCallback;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;
import zenneren.videodownloader.mediaplayer.rucutter.RUVideoPreviewActivity;

public class VideoPreviewLauncher implements Runnable {

    private final ActVideoTrimmer trimmer;

    public VideoPreviewLauncher(ActVideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void run() {
        Intent previewIntent = new Intent(trimmer, RUVideoPreviewActivity.class);
        // The preview activity receives the trimmed file only through this extra.
        previewIntent.putExtra("trimmed_video_path", trimmer.outputPath);

        // The scan is asynchronous. MediaScanListener gets its result, and the launch below does
        // not wait for it.
        MediaScannerConnection.scanFile(
                trimmer,
                new String[]{trimmer.outputPath},
                null,
                new MediaScanListener(trimmer)
        );

        Activity launcherActivity = trimmer;
        // The count rises on every run, before the check. For example, starting from zero with a
        // threshold of 2, the third run is the first to load an interstitial.
        AdManager.showCount++;

        // Past the threshold an interstitial is loaded before the preview opens
        if (AdManager.isNetworkAvailable(launcherActivity)
                && AdManager.showCount > AdManager.showThreshold) {

            Dialog loadingDialog = new Dialog(launcherActivity);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is not cancelable, so the user cannot dismiss it while the ad loads. It
            // is passed to InterstitialLoadCallback below.
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.dialogads);

            TextView tvMessage = loadingDialog.findViewById(R.id.text_description);
            ProgressBar pb = loadingDialog.findViewById(R.id.progress_bar_color);

            tvMessage.setText("Loading...");
            // Multiplying with red tints the indeterminate spinner red.
            pb.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }

            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

            // In this branch, starting the preview is left to InterstitialLoadCallback, which
            // holds the intent. This method itself calls neither startActivity nor finish here.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    launcherActivity,
                    AdManager.interstitialUnitId,
                    adRequest,
                    new InterstitialLoadCallback(
                            loadingDialog,
                            launcherActivity,
                            previewIntent,
                            pb));
        } else {
            // Finishing removes the trimmer from the back stack, so pressing back in the preview
            // does not return to it.
            launcherActivity.startActivity(previewIntent);
            launcherActivity.finish();
        }
    }
}
