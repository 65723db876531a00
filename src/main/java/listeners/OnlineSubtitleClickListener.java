/*
 * Passes the click on to a ResizeModeClickListener built around the player activity of the
 * SubtitleHandler callback.
 */
package listeners;

import android.view.View;

import app.core.ResizeModeClickListener;
import app.dialogs.SubtitleDialog;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

/** Online subtitle search: not offered yet, it says so. */
public final class OnlineSubtitleClickListener implements View.OnClickListener {
    public final SubtitleDialog.SubtitleCallback callback;
    public final int kind;

    public OnlineSubtitleClickListener(SubtitleDialog.SubtitleCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Without a callback the click is ignored.
        if (callback == null) return;
        // Requires the callback to be a VideoPlayerActivity.SubtitleHandler; any other type throws
        // ClassCastException.
        new ResizeModeClickListener(new VideoPlayerActivity.SubtitleDialogCallback(((VideoPlayerActivity.SubtitleHandler) callback).activity), 1).onClick(view);
    }
}
