package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

/** The trimmer's busy indicator: a plain, non-cancelable dialog with a spinning progress bar. */
public class ExitDialog extends Dialog {
    public ExitDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(new ProgressBar(activity));
    }
}
