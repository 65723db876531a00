/*
 * Callbacks a folder screen implements to receive folder lists, approval, error and selection
 * updates.
 */
package views;

import java.util.List;

import model.FolderData;

public interface FolderDataView {
    void showFolders(List<FolderData> folders);

    void setApproved(boolean approved, FolderData folder);

    void setError(int code, String message, boolean success);

    void setSelected(FolderData folder);
}
