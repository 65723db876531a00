/*
 * Click handler that asks the end-of-video listener to play the video it was built with; a null
 * listener makes the click do nothing.
 */
package app.dialogs;

import android.view.View;

import model.VideoInfo;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class NextVideoClickListener implements View.OnClickListener {

    public final EndVideoDialog.EndVideoListener endVideoListener;

    public final VideoInfo videoInfo;

    /**
     * The video is fixed at construction, so every click plays the same item.
     */
    public NextVideoClickListener(EndVideoDialog.EndVideoListener endVideoListener, VideoInfo videoInfo) {
        this.endVideoListener = endVideoListener;
        this.videoInfo = videoInfo;
    }

    @Override
    public final void onClick(View view) {
        EndVideoDialog.EndVideoListener endVideoListener = this.endVideoListener;
        VideoInfo videoInfo = this.videoInfo;
        // A non-null listener must be a VideoPlayerActivity.EndVideoCallback, otherwise the cast
        // throws.
        if (endVideoListener != null) {
            ((VideoPlayerActivity.EndVideoCallback) endVideoListener).playVideo(videoInfo);
        }
    }
}
