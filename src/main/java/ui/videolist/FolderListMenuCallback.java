/*
 * Acts on the option picked from the menu of a FolderListAdapter folder row. Option 0 asks for
 * confirmation in a QuestionDialog whose DeleteConfirmCallback gets the host fragment, the folder
 * and its row position. Option 1 opens the folder's properties bottom sheet, and any other option
 * does nothing. The host is the adapter's listener cast to VideoFolderTabFragment, and its context
 * builds both dialogs.
 */
package ui.videolist;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.albetia.ui.DeleteConfirmCallback;
import app.callback.FolderPropertiesSheet;
import app.dialogs.QuestionDialog;

import model.FolderInfo;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment;

public final class FolderListMenuCallback implements OptionsAdapter.OptionSelectedListener {
    public final FolderListAdapter adapter;
    public final FolderInfo folder;
    public final int position;

    @Override
    public final void onOptionSelected(int option) {
        FolderListAdapter adapter = this.adapter;
        FolderInfo folder = this.folder;
        int position = this.position;

        VideoFolderTabFragment fragment = (VideoFolderTabFragment) adapter.listener;
        // A null listener stops here with NullPointerException before any dialog is built; a
        // listener of another type has already failed at the cast above.
        Objects.requireNonNull(fragment);
        Dialog dialog;
        if (option != 0) {
            if (option != 1) {
                return;
            }
            dialog = (BottomSheetDialog) new FolderPropertiesSheet(fragment.context, folder).sheet;
            dialog.show();
            return;
        }

        // The delete itself is handed to DeleteConfirmCallback together with the row position,
        // which in FolderListAdapter is one more than the folder's index.
        QuestionDialog deleteDialog = new QuestionDialog(fragment.context, new DeleteConfirmCallback(fragment, folder, position));
        // The title is tinted with the color_FF6666 resource.
        deleteDialog.setTitle(R.string.delete, fragment.context.getResources().getColor(R.color.color_FF6666));
        deleteDialog.setMessage(R.string.question_remove_file);
        dialog = deleteDialog.dialog;
        dialog.show();
    }

    public FolderListMenuCallback(FolderListAdapter folderListAdapter, FolderInfo folderInfo, int position) {
        this.adapter = folderListAdapter;
        this.folder = folderInfo;
        this.position = position;
    }
}
