/*
 * Reads the playlists straight from the HistoryDao of the model's PlaylistRepository, without
 * touching the media store.
 */
package repository;

import java.util.List;
import java.util.concurrent.Callable;

import model.FolderData;

/** The playlists. */
public class StreamSource implements Callable<List<FolderData>> {
    public final PlaylistModel model;

    public StreamSource(PlaylistModel model) {
        this.model = model;
    }

    @Override
    public List<FolderData> call() {
        return model.repository.dao.getFolders();
    }
}
