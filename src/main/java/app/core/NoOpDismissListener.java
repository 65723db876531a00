/*
 * Dismiss listener that takes no action when a dialog closes. It holds no state, so the single
 * shared INSTANCE can serve every dialog.
 */
package app.core;

import android.content.DialogInterface;

import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override
    public final void onDismiss(DialogInterface di) {
        int requestCode = StartActivity.requestCode;
    }
}
