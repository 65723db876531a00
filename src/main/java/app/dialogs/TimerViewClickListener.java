/*
 * Click handler that only dismisses the sleep timer dialog; it is attached to the dialog's
 * view_click area.
 */
package app.dialogs;

import android.view.View;

public final class TimerViewClickListener implements View.OnClickListener {

    public final SleepTimerDialog timerDialog;

    public TimerViewClickListener(SleepTimerDialog sleepTimerDialog) {
        this.timerDialog = sleepTimerDialog;
    }

    @Override
    public final void onClick(View view) {
        this.timerDialog.dialog.dismiss();
    }
}
