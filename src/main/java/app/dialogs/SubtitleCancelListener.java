/*
 * Cancel handler for the subtitle picker that only dismisses the dialog, leaving the search and
 * the list untouched.
 */
package app.dialogs;

import android.view.View;

public final class SubtitleCancelListener implements View.OnClickListener {

    public final SubtitleFileListDialog subtitleDialog;

    public SubtitleCancelListener(SubtitleFileListDialog subtitleFileListDialog) {
        this.subtitleDialog = subtitleFileListDialog;
    }

    @Override
    public final void onClick(View view) {
        this.subtitleDialog.dialog.dismiss();
    }
}
