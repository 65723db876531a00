/*
 * Dispatches a choice from a playlist row's options menu. The FolderData at the stored position is
 * read from the fragment's folder adapter. Option 0 opens a rename dialog prefilled with the
 * current name, option 1 opens an empty create-playlist dialog seeded from this folder, and option
 * 2 opens a delete confirmation; each dialog is handled by a listener class from this package. Any
 * other index returns without showing anything.
 */
package app.albetia.ui;

import android.app.Dialog;

import ui.videolist.OptionsAdapter;
import app.dialogs.InputTextDialog;
import app.dialogs.QuestionDialog;
import model.FolderData;
import utils.FormatUtils;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistTabFragment;

public final class PlaylistMenuListener implements OptionsAdapter.OptionSelectedListener {
    public final VideoPlaylistTabFragment fragment;
    public final int position;

    public PlaylistMenuListener(VideoPlaylistTabFragment videoPlaylistTabFragment, int i) {
        this.fragment = videoPlaylistTabFragment;
        this.position = i;
    }

    @Override
    public final void onOptionSelected(int i) {

        VideoPlaylistTabFragment videoPlaylistTabFragment = this.fragment;
        // The item is read before the option is checked, so the stored position must still be
        // valid in the adapter even for an ignored index.
        FolderData folderData = (FolderData) videoPlaylistTabFragment.folderAdapter.getItem(this.position);
        InputTextDialog inputTextDialog;
        Dialog dialog;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                QuestionDialog questionDialog = new QuestionDialog(videoPlaylistTabFragment.context, new DeletePlaylistConfirmListener(videoPlaylistTabFragment, this.position, folderData));
                questionDialog.setTitle(R.string.delete, videoPlaylistTabFragment.context.getResources().getColor(R.color.color_FF6666));
                questionDialog.setMessage(R.string.question_remove_playlist);
                dialog = questionDialog.dialog;
            } else {
                inputTextDialog = new InputTextDialog(videoPlaylistTabFragment.context, new PlaylistCreateListener(videoPlaylistTabFragment, folderData), "");
                inputTextDialog.setTitle(R.string.create_new_playlist, FormatUtils.getThemeColor(videoPlaylistTabFragment.context, R.attr.color_theme));
                dialog = inputTextDialog.dialog;
            }
        } else {
            inputTextDialog = new InputTextDialog(videoPlaylistTabFragment.context, new PlaylistRenameListener(videoPlaylistTabFragment, folderData, this.position), folderData.getName());
            inputTextDialog.setTitle(R.string.name_the_playlist, FormatUtils.getThemeColor(videoPlaylistTabFragment.context, R.attr.color_theme));
            dialog = inputTextDialog.dialog;
        }
        // Each handled branch assigns dialog, so exactly one dialog is shown here.
        dialog.show();

    }
}
