/*
 * Handles a tap on the subtitle dialog's "none" option by turning subtitles off through the player
 * activity's static flag and then closing the dialog; SubtitleDialog builds it with itself and its
 * callback.
 */
package app.dialogs;

import android.view.View;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class DisableSubtitleClickListener implements View.OnClickListener {
    public final SubtitleDialog subtitleDialog;
    public final SubtitleDialog.SubtitleCallback callback;

    public DisableSubtitleClickListener(SubtitleDialog subtitleDialog, SubtitleDialog.SubtitleCallback callback) {
        this.subtitleDialog = subtitleDialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        SubtitleDialog subtitleDialog = this.subtitleDialog;
        SubtitleDialog.SubtitleCallback callback = this.callback;
        if (callback != null) {
            // The callback must really be a VideoPlayerActivity.SubtitleHandler; this cast is how
            // the listener reaches the activity.
            VideoPlayerActivity.SubtitleHandler handler = (VideoPlayerActivity.SubtitleHandler) callback;
            // The flag is set before applySubtitle so that re-applying the current subtitle sees
            // the new off state; the dialog closes even when callback is null.
            VideoPlayerActivity.subtitleEnabled = false;
            handler.activity.applySubtitle(VideoPlayerActivity.currentSubtitle);
        }
        subtitleDialog.dialog.dismiss();
    }
}
