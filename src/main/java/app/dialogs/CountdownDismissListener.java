/*
 * Stops the end-of-video countdown whenever its dialog is dismissed, so the timer cannot auto-play
 * after the dialog has gone.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class CountdownDismissListener implements DialogInterface.OnDismissListener {

    public final EndVideoDialog endVideoDialog;

    public CountdownDismissListener(EndVideoDialog endVideoDialog) {
        this.endVideoDialog = endVideoDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.endVideoDialog.countdownTimer.cancel();
    }
}
