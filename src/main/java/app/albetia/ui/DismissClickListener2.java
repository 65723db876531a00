/*
 * Closes the given dialog when its view is clicked; TrimmedVideosFragment uses it for the rename
 * dialog's cancel button.
 */
package app.albetia.ui;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener2 implements  View.OnClickListener {

    public final Dialog dialog ;

    public DismissClickListener2(TrimmedVideosFragment fragment, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
