/*
 * Relays a stored error code and message to the owner's FolderDataView through setError, passing
 * true from onPositive and false from onNegative; both are skipped while the owner has no view.
 */
package app.subtitles;

import repository.ActionListener;
import views.FolderDataView;

public class ErrorCallback implements ActionListener {
    public final StreamSubtitleLoader owner;
    public final int code;
    public final String message;

    public ErrorCallback(StreamSubtitleLoader age, int i, String str) {
        this.owner = age;
        this.code = i;
        this.message = str;
    }

    public void onNegative() {
        if (owner.target != null)
            ((FolderDataView) this.owner.target).setError(this.code, this.message, false);
    }

    public void onPositive() {
        if (owner.target != null)
            ((FolderDataView) this.owner.target).setError(this.code, this.message, true);
    }
}
