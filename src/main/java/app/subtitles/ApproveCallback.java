/*
 * Forwards a yes or no answer to the owner loader's FolderDataView as setApproved(true or false,
 * item), and does nothing when the owner has no view.
 */
package app.subtitles;

import model.FolderData;
import repository.ActionListener;
import views.FolderDataView;

public class ApproveCallback implements ActionListener {
    /**
     * The view is read from owner at each call, not captured here, so a later null target is
     * honoured.
     */
    public final StreamSubtitleLoader owner;
    public final FolderData item;

    public ApproveCallback(StreamSubtitleLoader age, FolderData Data) {
        this.owner = age;
        this.item = Data;
    }

    public void onNegative() {
        if (owner.target != null)
            ((FolderDataView) this.owner.target).setApproved(false, this.item);
    }

    public void onPositive() {
        if (owner.target != null)
            ((FolderDataView) this.owner.target).setApproved(true, this.item);
    }
}
