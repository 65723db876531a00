/*
 * Cancel button of the delete-confirmation dialog: a click only dismisses that dialog, so the file
 * and the list stay as they are.
 */
package app.albetia.ui;

import android.app.Dialog;
import android.view.View;

public class CancelDeleteListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDeleteListener(AudioListFragment audioListFragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
