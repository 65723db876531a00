/*
 * OK button of the details dialog: a click dismisses the dialog it was built with and does nothing
 * else.
 */
package app.albetia.ui;

import android.app.Dialog;
import android.view.View;

public class CloseDetailsListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDetailsListener(AudioListFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
