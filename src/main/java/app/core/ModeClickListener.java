/*
 * One click listener class for two targets, picked by kind. Kind 0 treats target as a
 * VideoPlayerActivity and switches it to mode 1. Any other kind treats target as an InfoDialog and
 * dismisses its dialog.
 */
package app.core;

import android.media.audiofx.LoudnessEnhancer;
import android.view.View;

import app.dialogs.InfoDialog;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class ModeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ModeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                VideoPlayerActivity target = (VideoPlayerActivity) this.target;
                LoudnessEnhancer loudnessEnhancer = VideoPlayerActivity.loudnessEnhancer;
                target.setMode(1);
                break;
            }
            // Every nonzero kind lands here, so the target must be an InfoDialog or the cast
            // fails.
            default: {
                InfoDialog target = (InfoDialog) this.target;
                target.dialog.dismiss();
                break;
            }
        }
    }
}
