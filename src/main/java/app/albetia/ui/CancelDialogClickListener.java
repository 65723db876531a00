/*
 * Dismisses the dialog it was built with each time the view is clicked; the fragment argument is
 * not stored.
 */
package app.albetia.ui;

import android.app.Dialog;
import android.view.View;

public class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClickListener(TrimmedVideosFragment fragment, Dialog dialog) {

        this.dialog = dialog;
    }



    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
