/*
 * Each call queries the media store again through loadVideos, which also replaces the repository's
 * shared lists, and returns the fresh videos newest first.
 */
package repository;

import java.util.List;
import java.util.concurrent.Callable;

import model.VideoInfo;

/** All videos of the media store. */
public class VideoSource implements Callable<List<VideoInfo>> {
    public final PlaylistModel model;

    public VideoSource(PlaylistModel model) {
        this.model = model;
    }

    @Override
    public List<VideoInfo> call() {
        return MediaRepository.getInstance().loadVideos(model.environment.context);
    }
}
