/*
 * Handles a click by building a VideoPlayerActivity.SubtitleDialogCallback for the activity held
 * by the callback, then attaching a new SubtitleFileListDialog to it and showing that dialog. A
 * null callback turns the click into a no-op. Any non-null callback must be a
 * VideoPlayerActivity.SubtitleHandler, or the cast throws ClassCastException.
 */
package actions;

import android.view.View;

import app.dialogs.SubtitleDialog;
import app.dialogs.SubtitleFileListDialog;
import app.storage.LatchReleaser;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

/** Opens the list of subtitle files found on the device. */
public final class SelectSubtitleClickListener implements View.OnClickListener {
    public final SubtitleDialog.SubtitleCallback callback;
    public final int kind;

    public SelectSubtitleClickListener(SubtitleDialog.SubtitleCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (callback == null) return;
        VideoPlayerActivity.SubtitleDialogCallback target = new VideoPlayerActivity.SubtitleDialogCallback(((VideoPlayerActivity.SubtitleHandler) callback).activity);
        // The list dialog is stored on target before it is shown, so target holds the dialog that
        // it and its LatchReleaser were created with.
        target.fileListDialog = new SubtitleFileListDialog(target.outer, new LatchReleaser(target));
        target.fileListDialog.dialog.show();
    }
}
