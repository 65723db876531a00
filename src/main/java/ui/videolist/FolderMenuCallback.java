/*
 * Acts on the option picked from the menu of a FolderAdapter row. Option 0 shows a delete
 * confirmation QuestionDialog backed by a DeleteProgressCallback. Option 1 opens the folder's
 * properties bottom sheet, and every other option returns without effect. The host fragment is the
 * adapter's listener cast to VideoFolderTabFragment2; its context builds both dialogs and it is
 * passed on to the delete callback.
 */
package ui.videolist;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.albetia.ui.DeleteProgressCallback;
import app.callback.FolderPropertiesSheet;
import app.dialogs.QuestionDialog;

import model.FolderInfo;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment2;

public final class FolderMenuCallback implements OptionsAdapter.OptionSelectedListener {
    public final FolderAdapter adapter;
    public final FolderInfo folder;
    public final int position;

    @Override
    public final void onOptionSelected(int option) {
        FolderAdapter folderAdapter = this.adapter;
        FolderInfo folderInfo = this.folder;
        int position = this.position;
        Dialog dialog;
        VideoFolderTabFragment2 videoFolderTabFragment2 = (VideoFolderTabFragment2) folderAdapter.listener;
        // A null listener throws NullPointerException here; a non-null listener of another type
        // has already thrown ClassCastException on the cast above.
        Objects.requireNonNull(videoFolderTabFragment2);
        if (option != 0) {
            if (option != 1) {
                return;
            }
            dialog = (BottomSheetDialog) new FolderPropertiesSheet(videoFolderTabFragment2.context, folderInfo).sheet;
            dialog.show();
        } else {
            // In FolderAdapter rows map one-to-one to folders, so the position handed to
            // DeleteProgressCallback equals the folder's index in the adapter's list.
            QuestionDialog questionDialog = new QuestionDialog(videoFolderTabFragment2.context, new DeleteProgressCallback(videoFolderTabFragment2, folderInfo, position));
            // The title is tinted with the color_FF6666 resource.
            questionDialog.setTitle(R.string.delete, videoFolderTabFragment2.context.getResources().getColor(R.color.color_FF6666));
            questionDialog.setMessage(R.string.question_remove_file);
            dialog = questionDialog.dialog;
            dialog.show();
        }
    }

    public FolderMenuCallback(FolderAdapter folderAdapter, FolderInfo folderInfo, int position) {
        this.adapter = folderAdapter;
        this.folder = folderInfo;
        this.position = position;
    }

}
