/*
 * MiniVideoAdapter.MiniVideoListener bound to one VideoPlayerActivity, which is kept in a final
 * field set by the constructor.
 */
package app.core;

import ui.videolist.MiniVideoAdapter;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class ActivityCallback implements MiniVideoAdapter.MiniVideoListener {
    public final VideoPlayerActivity activity;
    public ActivityCallback(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
