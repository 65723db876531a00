/*
 * Dismisses the dialog it was built with on each click; the fragment passed to the constructor is
 * not stored.
 */
package app.albetia.ui;

import android.app.Dialog;
import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(TrimmedVideosFragment fragment, Dialog dialog) {

        this.dialog = dialog;
    }



    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
