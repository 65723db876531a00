/*
 * Click listener that closes the dialog it was constructed with. The clicked view is not used.
 */
package app.albetia.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i = AudioListFragment.DEFAULT_MODE;
        dialog.dismiss();
    }

    public DismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }
}
