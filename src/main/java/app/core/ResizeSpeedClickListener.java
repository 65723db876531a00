/*
 * Click listener that picks its action by the mode given at construction. Mode 0 opens the
 * playback speed popup menu anchored on the player's speed view; any other mode dismisses the
 * dialog held by the EndVideoDialog in target.
 */
package app.core;

import android.media.audiofx.LoudnessEnhancer;
import android.view.View;
import android.widget.PopupMenu;

import java.util.Objects;

import app.dialogs.EndVideoDialog;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public  final class ResizeSpeedClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ResizeSpeedClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:VideoPlayerActivity owner = (VideoPlayerActivity) target;
                LoudnessEnhancer loudnessEnhancer = VideoPlayerActivity.loudnessEnhancer;
                Objects.requireNonNull(owner);
                // The menu is anchored on speedView, so it opens next to that control.
                PopupMenu menu = new PopupMenu(owner, owner.speedView);
                menu.getMenuInflater().inflate(R.menu.menu_speed, menu.getMenu());
                // Speed choices go to a SpeedMenuListener built with this activity.
                menu.setOnMenuItemClickListener(new SpeedMenuListener(owner));
                menu.show();
                break;
            // Target must be an EndVideoDialog here, or the cast throws ClassCastException.
            default:EndVideoDialog endVideoDialog = (EndVideoDialog) target;
                endVideoDialog.dialog.dismiss();
        }
    }
}
