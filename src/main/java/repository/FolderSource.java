/*
 * On each call, reloads the shared MediaRepository from the media store, then groups the fresh
 * videos by parent folder.
 */
package repository;

import java.util.List;
import java.util.concurrent.Callable;

import model.FolderInfo;

/** The folders that hold videos. */
public class FolderSource implements Callable<List<FolderInfo>> {
    public final PlaylistModel model;

    public FolderSource(PlaylistModel model) {
        this.model = model;
    }

    @Override
    public List<FolderInfo> call() {
        MediaRepository repository = MediaRepository.getInstance();
        repository.loadVideos(model.environment.context);
        return repository.getFolders();
    }
}
