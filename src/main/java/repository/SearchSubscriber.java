/*
 * Search results; all delivery and failure handling comes from ListSubscriber.
 */
package repository;

import model.VideoInfo;

public class SearchSubscriber extends ListSubscriber<VideoInfo> {
    public SearchSubscriber(PlaylistModel model, ResultListener<VideoInfo> listener) {
        super(model, listener);
    }
}
