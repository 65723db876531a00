/*
 * Button listener for the player's exit dialog helper: a click on the button it is attached to
 * finishes the video player activity and removes its task from recents, whatever button index is
 * passed.
 */
package app.core;

import android.content.DialogInterface;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class VideoPlayerExitClickListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity.ExitDialogHelper parent;

    public VideoPlayerExitClickListener(VideoPlayerActivity.ExitDialogHelper helper) {
        this.parent = helper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.parent.activity.finishAndRemoveTask();
    }
}
