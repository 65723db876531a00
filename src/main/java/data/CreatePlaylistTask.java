/*
 * Runs on a worker to insert a playlist unless its name is already taken.
 */
package data;

import java.util.concurrent.Callable;

import model.FolderData;
import repository.PlaylistModel;

/** Stores a new playlist; false when one of that name exists already. */
public class CreatePlaylistTask implements Callable<Boolean> {
    public final PlaylistModel model;
    public final FolderData folder;

    public CreatePlaylistTask(PlaylistModel model, FolderData folder) {
        this.model = model;
        this.folder = folder;
    }

    @Override
    public Boolean call() {
        // The name check and the insert are two separate DAO calls.
        if (model.repository.dao.countByName(folder.name) > 0) return false;
        // Writes the generated row id back into the caller's FolderData, so later updates and
        // deletes reach that row.
        folder.id = model.repository.dao.insertFolder(folder);
        return true;
    }
}
