/*
 * Turns a listener answer into a selection change on the owner's FolderDataView: onPositive
 * selects item and onNegative clears the selection with null; nothing happens while the owner has
 * no view.
 */
package app.subtitles;

import model.FolderData;
import repository.ActionListener;
import views.FolderDataView;

public class RejectCallback implements ActionListener {
    public final StreamSubtitleLoader owner;
    public final FolderData item;

    public RejectCallback(StreamSubtitleLoader age, FolderData Data) {
        this.owner = age;
        this.item = Data;
    }

    public void onNegative() {
        if (this.owner.target != null)
            ((FolderDataView) this.owner.target).setSelected(null);
    }

    public void onPositive() {
        if (owner.target != null)
            ((FolderDataView) this.owner.target).setSelected(this.item);
    }
}
