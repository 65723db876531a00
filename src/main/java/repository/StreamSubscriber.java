/*
 * Playlist lists; all delivery and failure handling comes from ListSubscriber.
 */
package repository;

import model.FolderData;

public class StreamSubscriber extends ListSubscriber<FolderData> {
    public StreamSubscriber(PlaylistModel model, ResultListener<FolderData> listener) {
        super(model, listener);
    }
}
