/*
 * Favourite video lists; all delivery and failure handling comes from ListSubscriber.
 */
package repository;

import model.VideoInfo;

public class PlaylistSubscriber extends ListSubscriber<VideoInfo> {
    public PlaylistSubscriber(PlaylistModel model, ResultListener<VideoInfo> listener) {
        super(model, listener);
    }
}
