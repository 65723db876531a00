/*
 * Click listener for two targets, chosen by kind. Kind 0 casts target to VideoPlayerActivity and
 * switches it to mode 3. Any other kind casts target to NextInDialog and dismisses that dialog.
 */
package app.core;

import android.media.audiofx.LoudnessEnhancer;
import android.view.View;

import app.dialogs.NextInDialog;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class TrackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public TrackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                VideoPlayerActivity target = (VideoPlayerActivity) this.target;
                LoudnessEnhancer loudnessEnhancer = VideoPlayerActivity.loudnessEnhancer;
                target.setMode(3);
                break;
            }
            // Every nonzero kind arrives here, so a target of the wrong type throws
            // ClassCastException.
            default: {
                NextInDialog target = (NextInDialog) this.target;
                target.dialog.dismiss();
                break;
            }
        }
    }
}
