/*
 * One click listener class serving two buttons, chosen by the mode passed at construction. Mode 0
 * treats target as the VideoPlayerActivity and steps the player view's resize mode. Any other mode
 * treats target as a subtitle dialog callback and only shows a coming-soon toast. The target's
 * type must match the mode, or the cast throws ClassCastException.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import util.PlayerViewUtils;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public  final class ResizeModeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ResizeModeClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:VideoPlayerActivity owner = (VideoPlayerActivity) target;
                // Resets zoom so the new resize mode is seen at scale 1.
                owner.playerView.setScale(1.0F);
                // Cycles 0 Fit, 4 Crop, 3 Stretch, 2 Fix height, 1 Fix width, then back to 0; for
                // example, from 3 the view becomes 2 and shows "Fix height". Any other value
                // leaves the mode unchanged and shows no message.
                if (owner.playerView.getResizeMode() == 0) {
                    owner.playerView.setResizeMode(4);
                    PlayerViewUtils.showMessage(owner.playerView, "Crop");
                } else if (owner.playerView.getResizeMode() == 4) {
                    owner.playerView.setResizeMode(3);
                    PlayerViewUtils.showMessage(owner.playerView, "Stretch");
                } else if (owner.playerView.getResizeMode() == 3) {
                    owner.playerView.setResizeMode(2);
                    PlayerViewUtils.showMessage(owner.playerView, "Fix height");
                } else if (owner.playerView.getResizeMode() == 2) {
                    owner.playerView.setResizeMode(1);
                    PlayerViewUtils.showMessage(owner.playerView, "Fix width");
                } else if (owner.playerView.getResizeMode() == 1) {
                    owner.playerView.setResizeMode(0);
                    PlayerViewUtils.showMessage(owner.playerView, "Fit");
                }
                // While playing, the controller hides after 2500 ms; with no player or when
                // paused, the timeout is left as it was.
                if (VideoPlayerActivity.player != null && VideoPlayerActivity.player.isPlaying()) {
                    owner.playerView.setControllerShowTimeoutMs(2500);
                    break;
                }
                break;
            default:VideoPlayerActivity.SubtitleDialogCallback callback = (VideoPlayerActivity.SubtitleDialogCallback) target;
                // 0 is Toast.LENGTH_SHORT; the toast uses the callback's outer context.
                Toast.makeText(callback.outer, R.string.coming_soon, 0).show();
        }
    }
}
