/*
 * Deletes the given playlist through the repository's HistoryDao on whichever thread runs it.
 */
package storage;

import model.FolderData;

public class DeletePlaylistTask implements Runnable {
    public final PlaylistRepository repository;
    public final FolderData folder;

    public DeletePlaylistTask(PlaylistRepository repository, FolderData folder) {
        this.repository = repository;
        this.folder = folder;
    }

    @Override
    public void run() {
        repository.dao.deleteFolder(folder);
    }
}
