/*
 * Builds a title-less sort dialog from the sort layout and preselects the radio buttons for the
 * current sort key and direction. Cancel and OK clicks go to separate listener classes, which
 * receive this object and can read its public radio fields. The caller's `OnSortChangeListener` is
 * passed only to the OK handler.
 */
package zenneren.videodownloader.mediaplayer.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.dialogs.SortDialogApplyListener;
import app.dialogs.SortDialogDismissListener;

import zenneren.videodownloader.mediaplayer.R;

public class SortDialog {

    /**
     * Final and created first, because every radio lookup below searches this dialog's content
     * view.
     */
    public final Dialog dialog;
    public RadioButton nameRadio;
    public RadioButton sizeRadio;
    public RadioButton dateRadio;
    public RadioButton lengthRadio;
    public RadioButton ascendingRadio;
    public RadioButton descendingRadio;
    public RadioGroup unitGroup;
    public RadioGroup sortGroup;

    public SortDialog(Context context, OnSortChangeListener listener, int sortType, boolean isAscending) {
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sort);
        nameRadio = dialog.findViewById(R.id.rb_name);
        sizeRadio = dialog.findViewById(R.id.rb_size);
        dateRadio = dialog.findViewById(R.id.rb_date);
        lengthRadio = dialog.findViewById(R.id.rb_length);
        unitGroup = dialog.findViewById(R.id.rg_unit);
        sortGroup = dialog.findViewById(R.id.rg_sort);
        ascendingRadio = dialog.findViewById(R.id.rb_ascending);
        descendingRadio = dialog.findViewById(R.id.rb_descending);

        // Sort codes map as 0 date, 1 name, 2 size, 3 length; any other value leaves all four key
        // buttons unchecked.
        switch (sortType) {
            case 1:
                nameRadio.setChecked(true);
                break;
            case 2:
                sizeRadio.setChecked(true);
                break;
            case 0:
                dateRadio.setChecked(true);
                break;
            case 3:
                lengthRadio.setChecked(true);
                break;
        }
        // One of the two direction buttons is always checked; for example, `isAscending` false
        // selects descending.
        if (isAscending) {
            ascendingRadio.setChecked(true);
        } else {
            descendingRadio.setChecked(true);
        }

        //setup listener for button Cancel
        dialog.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new SortDialogDismissListener(this));

        //setup listener for button Ok
        dialog.findViewById(R.id.tv_dialog_ok).setOnClickListener(new SortDialogApplyListener(this, listener));
    }


    public interface OnSortChangeListener {

        /**
         * Receives a sort code in the same 0 to 3 scheme used above, plus the direction flag.
         */
        void onSortChanged(int sort, boolean ascending);
    }
}
