/*
 * Apply button handler for the sort dialog: closes it, reads both radio groups and reports a sort
 * type and a direction to the callback.
 */
package app.dialogs;

import android.view.View;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ui.dialog.SortDialog;

public final class SortDialogApplyListener implements View.OnClickListener {

    public final SortDialog sortDialog;

    public final SortDialog.OnSortChangeListener callback;

    public SortDialogApplyListener(SortDialog sortDialog, SortDialog.OnSortChangeListener sortCallback) {
        this.sortDialog = sortDialog;
        this.callback = sortCallback;
    }

    @Override
    public final void onClick(View view) {
        int sortType;
        boolean ascending;
        SortDialog sortDialog = this.sortDialog;
        SortDialog.OnSortChangeListener sortCallback = this.callback;
        sortDialog.dialog.dismiss();
        int checkedRadioButtonId = sortDialog.sortGroup.getCheckedRadioButtonId();
        // Length gives 3, name 1, size 2, and any other id, including -1 for nothing checked,
        // gives 0.
        if (checkedRadioButtonId == R.id.rb_length) {
            sortType = 3;
        } else if (checkedRadioButtonId != R.id.rb_name) {
            sortType = checkedRadioButtonId != R.id.rb_size ? 0 : 2;
        } else {
            sortType = 1;
        }
        int checkedOrderId = sortDialog.unitGroup.getCheckedRadioButtonId();
        // Any id other than the ascending button, including no selection, gives ascending false.
        if (checkedOrderId == R.id.rb_ascending) {
            ascending = true;
        } else {
            ascending = false;
        }
        sortCallback.onSortChanged(sortType, ascending);
    }
}
