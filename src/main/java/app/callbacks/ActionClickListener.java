/*
 * Click listener whose action is picked by the integer kind given at construction: kind 0 treats
 * the target as the video trimmer and toggles its playback, and any other kind treats it as an
 * input dialog and dismisses it.
 */
package app.callbacks;

import android.view.View;

import app.dialogs.InputTextDialog;

import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActVideoTrimmer videoTrimmer = (ActVideoTrimmer) this.target;
                videoTrimmer.togglePlayback();
                return;
            default:
                // A target whose type does not match its kind only fails, with a
                // ClassCastException, when the click arrives.
                InputTextDialog bubbleDialog = (InputTextDialog) this.target;
                bubbleDialog.dialog.dismiss();
        }
    }
}
