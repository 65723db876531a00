/*
 * Cancel button handler for a question dialog: reports the cancel to the callback, then closes the
 * dialog.
 */
package app.dialogs;

import android.view.View;

public final class QuestionCancelListener implements View.OnClickListener {

    public final QuestionDialog questionDialog;

    public final QuestionDialog.QuestionCallback callback;

    public QuestionCancelListener(QuestionDialog questionDialog, QuestionDialog.QuestionCallback questionCallback) {
        this.questionDialog = questionDialog;
        this.callback = questionCallback;
    }

    @Override
    public final void onClick(View view) {
        QuestionDialog questionDialog = this.questionDialog;
        QuestionDialog.QuestionCallback questionCallback = this.callback;
        // The callback runs first; if it throws, the dismiss below is never reached.
        questionCallback.onCancel();
        questionDialog.dialog.dismiss();
    }
}
