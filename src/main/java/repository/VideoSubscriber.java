/*
 * Video lists; all delivery and failure handling comes from ListSubscriber.
 */
package repository;

import model.VideoInfo;

public class VideoSubscriber extends ListSubscriber<VideoInfo> {
    public VideoSubscriber(PlaylistModel model, ResultListener<VideoInfo> listener) {
        super(model, listener);
    }
}
