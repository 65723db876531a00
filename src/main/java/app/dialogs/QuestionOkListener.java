/*
 * OK button handler for a question dialog: calls onConfirm on the callback and then dismisses the
 * dialog.
 */
package app.dialogs;

import android.view.View;

public final class QuestionOkListener implements View.OnClickListener {

    public final QuestionDialog questionDialog;

    public final QuestionDialog.QuestionCallback callback;

    public QuestionOkListener(QuestionDialog questionDialog, QuestionDialog.QuestionCallback questionCallback) {
        this.questionDialog = questionDialog;
        this.callback = questionCallback;
    }

    @Override
    public final void onClick(View view) {
        QuestionDialog questionDialog = this.questionDialog;
        QuestionDialog.QuestionCallback questionCallback = this.callback;
        // Confirm runs before the dismiss, so an exception here leaves the dialog open.
        questionCallback.onConfirm();
        questionDialog.dialog.dismiss();
    }
}
