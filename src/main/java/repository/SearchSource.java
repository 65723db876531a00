/*
 * Reloads the shared MediaRepository on each call, then filters its in-memory list by the query
 * fixed at construction, so the results match the store at call time.
 */
package repository;

import java.util.List;
import java.util.concurrent.Callable;

import model.VideoInfo;

/** The videos whose names hold the query. */
public class SearchSource implements Callable<List<VideoInfo>> {
    public final PlaylistModel model;
    public final String query;

    public SearchSource(PlaylistModel model, String query) {
        this.model = model;
        this.query = query;
    }

    @Override
    public List<VideoInfo> call() {
        MediaRepository repository = MediaRepository.getInstance();
        repository.loadVideos(model.environment.context);
        return repository.search(query);
    }
}
