/*
 * Runs on a worker to rename a playlist row, but only when no row has that name yet.
 */
package data;

import java.util.concurrent.Callable;

import model.FolderData;
import repository.PlaylistModel;

/** Renames a stored playlist; false when another one has that name. */
public class RenamePlaylistTask implements Callable<Boolean> {
    public final PlaylistModel model;
    public final FolderData folder;
    public final String newName;

    public RenamePlaylistTask(PlaylistModel model, FolderData folder, String newName) {
        this.model = model;
        this.folder = folder;
        this.newName = newName;
    }

    @Override
    public Boolean call() {
        // The count includes this folder's own row, so renaming to its current name returns false.
        if (model.repository.dao.countByName(newName) > 0) return false;
        // Changes the caller's object before writing it, so the in-memory name matches the stored
        // one.
        folder.name = newName;
        model.repository.dao.updateFolder(folder);
        return true;
    }
}
