/*
 * Dialog button handler that does nothing on click. It holds no state, so one shared INSTANCE
 * serves every use.
 */
package app.core;

import android.content.DialogInterface;

import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface di, int i) {
        int requestCode = StartActivity.requestCode;
    }
}
