/*
 * Folder lists; all delivery and failure handling comes from ListSubscriber.
 */
package repository;

import model.FolderInfo;

public class FolderSubscriber extends ListSubscriber<FolderInfo> {
    public FolderSubscriber(PlaylistModel model, ResultListener<FolderInfo> listener) {
        super(model, listener);
    }
}
