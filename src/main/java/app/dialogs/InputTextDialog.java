/*
 * Builds a titleless dialog with one text field, optionally pre-filled, a cancel button and an OK
 * button that hands the field's text to the caller's listener. setTitle can be chained after
 * construction to set a coloured heading.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.callbacks.ActionClickListener;

import zenneren.videodownloader.mediaplayer.R;

public class InputTextDialog {
    public final Dialog dialog;

    public interface OnTextEnteredListener {
        void onTextEntered(String text);
    }

    public InputTextDialog(Context context, OnTextEnteredListener listener, String textInput) {
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_input_text);
        // Asks for the soft keyboard to be shown as soon as the dialog window gets focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        EditText editText = dialog.findViewById(R.id.edt_input_text);
        // Null or empty input leaves the field with its layout default.
        if (!TextUtils.isEmpty(textInput)) {
            editText.setText(textInput);
        }
        // Cancel goes through ActionClickListener with code 1; OK reads this same EditText when
        // clicked, not at construction.
        dialog.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new ActionClickListener(this, 1));
        dialog.findViewById(R.id.tv_dialog_ok).setOnClickListener(new InputTextOkListener(this, listener, editText));
    }

    /**
     * Takes a string resource id and a colour int, and returns this for chaining.
     */
    public InputTextDialog setTitle(int resId, int color) {
        TextView textView = dialog.findViewById(R.id.tv_dialog_title);
        textView.setTextColor(color);
        textView.setText(resId);
        return this;
    }
}
