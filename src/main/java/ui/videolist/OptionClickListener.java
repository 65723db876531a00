/*
 * Click handler for one row of an options list. It reports the row's fixed position to the
 * OptionsAdapter's listener through onOptionSelected.
 */
package ui.videolist;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

  public final OptionsAdapter adapter;

  public final int position;

  public OptionClickListener(OptionsAdapter optionsAdapter, int i) {
    this.adapter = optionsAdapter;
    this.position = i;
  }

  @Override public final void onClick(View view) {
    adapter.listener.onOptionSelected(position);
  }
}
