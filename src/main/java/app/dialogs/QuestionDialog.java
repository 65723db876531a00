/*
 * Builds a titleless yes/no dialog whose cancel and OK buttons each report to one callback and
 * close the dialog; the message and the coloured title are set afterwards through chained setters.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import zenneren.videodownloader.mediaplayer.R;

public class QuestionDialog {
    public final Dialog dialog;

    public interface QuestionCallback {
        void onCancel();

        void onConfirm();
    }

    public QuestionDialog(Context context, QuestionCallback questionCallback) {
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_question);
        // Both handlers share this instance so they can dismiss its dialog after notifying the
        // callback.
        dialog.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new QuestionCancelListener(this, questionCallback));
        dialog.findViewById(R.id.tv_dialog_ok).setOnClickListener(new QuestionOkListener(this, questionCallback));
    }

    /**
     * Takes a string resource id, not text, and returns this for chaining.
     */
    public QuestionDialog setMessage(int messageRes) {
        ((TextView) dialog.findViewById(R.id.tv_question)).setText(messageRes);
        return this;
    }

    public QuestionDialog setTitle(int titleRes, int color) {
        TextView textView = (TextView) dialog.findViewById(R.id.tv_dialog_title);

        textView.setTextColor(color);
        textView.setText(titleRes);
        return this;
    }
}
