/*
 * Handles a tap on the subtitle dialog's "on" option by setting the player activity's static
 * subtitleEnabled flag and re-applying the current subtitle, then closing the dialog.
 */
package app.dialogs;

import android.view.View;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class EnableSubtitleClickListener implements View.OnClickListener {
    public final SubtitleDialog subtitleDialog;
    public final SubtitleDialog.SubtitleCallback callback;

    public EnableSubtitleClickListener(SubtitleDialog subtitleDialog, SubtitleDialog.SubtitleCallback callback) {
        this.subtitleDialog = subtitleDialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        SubtitleDialog subtitleDialog = this.subtitleDialog;
        SubtitleDialog.SubtitleCallback callback = this.callback;
        if (callback != null) {
            // The cast requires the callback to be a VideoPlayerActivity.SubtitleHandler, which
            // holds the activity reference used below.
            VideoPlayerActivity.SubtitleHandler handler = (VideoPlayerActivity.SubtitleHandler) callback;
            // The flag changes before applySubtitle so the re-applied subtitle is shown; a null
            // callback skips both steps but still dismisses.
            VideoPlayerActivity.subtitleEnabled = true;
            handler.activity.applySubtitle(VideoPlayerActivity.currentSubtitle);
        }
        subtitleDialog.dialog.dismiss();
    }
}
