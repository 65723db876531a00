/*
 * Wraps an option listener so that choosing an entry dismisses the holder's dialog and then
 * forwards the same option value unchanged to the wrapped listener.
 */
package app.dialogs;

import ui.videolist.OptionsAdapter;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialogHolder;

public final class DismissAndForwardSpeedListener implements OptionsAdapter.OptionSelectedListener {
    public final VideoModeDialogHolder dialog;
    public final OptionsAdapter.OptionSelectedListener listener;

    public DismissAndForwardSpeedListener(VideoModeDialogHolder videoModeDialogHolder, OptionsAdapter.OptionSelectedListener optionSelectedListener) {
        this.dialog = videoModeDialogHolder;
        this.listener = optionSelectedListener;
    }

    @Override
    public final void onOptionSelected(int option) {
        VideoModeDialogHolder videoModeDialogHolder = this.dialog;
        OptionsAdapter.OptionSelectedListener optionSelectedListener = this.listener;
        // The dialog is told to dismiss before the forward call, so an exception in the wrapped
        // listener still leaves the dialog closed.
        videoModeDialogHolder.dialog.dismiss();
        optionSelectedListener.onOptionSelected(option);
    }
}
