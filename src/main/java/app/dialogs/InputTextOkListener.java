/*
 * Handles the OK button of an input dialog: passes the field's current text to the listener, then
 * closes the dialog.
 */
package app.dialogs;

import android.view.View;
import android.widget.EditText;

public final class InputTextOkListener implements View.OnClickListener {

    public final InputTextDialog inputDialog;

    public final InputTextDialog.OnTextEnteredListener listener;
    public final EditText editText;

    public InputTextOkListener(InputTextDialog inputTextDialog, InputTextDialog.OnTextEnteredListener onTextEnteredListener, EditText editText) {
        this.inputDialog = inputTextDialog;
        this.listener = onTextEnteredListener;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        InputTextDialog inputTextDialog = this.inputDialog;
        InputTextDialog.OnTextEnteredListener onTextEnteredListener = this.listener;
        EditText editText = this.editText;
        // The text is read and delivered before dismissing, and an empty field still yields an
        // empty string rather than null.
        onTextEnteredListener.onTextEntered(editText.getText().toString());
        inputTextDialog.dialog.dismiss();
    }
}
