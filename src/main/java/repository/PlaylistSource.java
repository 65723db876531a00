/*
 * Reloads the media store first so FileDeleter.getFavorites, which looks ids up in
 * MediaRepository.videosById, sees current entries; favourites whose video is gone are left out.
 */
package repository;

import java.util.List;
import java.util.concurrent.Callable;

import model.VideoInfo;
import storage.FileDeleter;

/** The favourite videos. */
public class PlaylistSource implements Callable<List<VideoInfo>> {
    public final PlaylistModel model;

    public PlaylistSource(PlaylistModel model) {
        this.model = model;
    }

    @Override
    public List<VideoInfo> call() {
        MediaRepository.getInstance().loadVideos(model.environment.context);
        return FileDeleter.getFavorites(model.environment.context);
    }
}
