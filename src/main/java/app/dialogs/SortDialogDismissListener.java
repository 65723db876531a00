/*
 * Close handler for the sort dialog that dismisses it without reading the radio groups or calling
 * any callback.
 */
package app.dialogs;

import android.view.View;

import zenneren.videodownloader.mediaplayer.ui.dialog.SortDialog;

public final class SortDialogDismissListener implements View.OnClickListener {

    public final SortDialog sortDialog;

    public SortDialogDismissListener(SortDialog sortDialog) {
        this.sortDialog = sortDialog;
    }

    @Override
    public final void onClick(View view) {
        this.sortDialog.dialog.dismiss();
    }
}
