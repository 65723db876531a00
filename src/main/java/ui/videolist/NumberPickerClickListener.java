/*
 * Handles a tap on a duration row in the sleep-timer list. It records the row as selected and
 * rebinds the list. It then sets the dialog's hour and minute pickers and the opacity of their
 * layout to match the choice.
 */
package ui.videolist;

import android.view.View;
import android.widget.NumberPicker;

import app.dialogs.SleepTimerDialog;

public final class NumberPickerClickListener implements View.OnClickListener {

  public final DurationAdapter adapter;

  public final int value;

  public NumberPickerClickListener(DurationAdapter durationAdapter, int i) {
    this.adapter = durationAdapter;
    this.value = i;
  }

  @Override public final void onClick(View view) {
    DurationAdapter adapter = this.adapter;
    // Assigning the field and the local together lets notifyDataSetChanged rebind every row
    // against the new selectedPosition.
    int selected = adapter.selectedPosition = value;
    adapter.notifyDataSetChanged();
    // The adapter's listener must be a LatchReleaser whose target is a SleepTimerDialog.
    SleepTimerDialog dialog = (SleepTimerDialog) adapter.listener.target;
    NumberPicker picker;
    boolean enabled;
    // Only the custom duration entry enables the pickers
    if (selected == 7) {
      dialog.customDurationLayout.setAlpha(1.0F);
      picker = dialog.hourPicker;
      enabled = true;
    } else {
      // An alpha of 0.4 dims the custom section while a preset is chosen, and both pickers are
      // turned off with it.
      dialog.customDurationLayout.setAlpha(0.4F);
      picker = dialog.hourPicker;
      enabled = false;
    }
    // The same enabled flag goes to both pickers, so they are always on or off together.
    picker.setEnabled(enabled);
    dialog.minutePicker.setEnabled(enabled);
  }
}
