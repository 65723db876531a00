/*
 * Closes the sleep timer dialog when its back arrow is clicked, with no other change to the timer
 * settings.
 */
package app.dialogs;

import android.view.View;

public final class TimerBackClickListener implements View.OnClickListener {

    public final SleepTimerDialog timerDialog;

    public TimerBackClickListener(SleepTimerDialog sleepTimerDialog) {
        this.timerDialog = sleepTimerDialog;
    }

    @Override
    public final void onClick(View view) {
        this.timerDialog.dialog.dismiss();
    }
}
