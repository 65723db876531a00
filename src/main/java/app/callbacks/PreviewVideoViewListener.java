/*
 * Acts as a UniversalVideoView listener for the preview activity. It holds a reference to that
 * activity but overrides none of the interface's methods itself.
 */
package app.callbacks;

import zenneren.videodownloader.mediaplayer.rucutter.RUVideoPreviewActivity;
import zenneren.videodownloader.mediaplayer.videoview.UniversalVideoView;

public class PreviewVideoViewListener implements UniversalVideoView.VideoViewListener {

    private final RUVideoPreviewActivity activity;

    public PreviewVideoViewListener(RUVideoPreviewActivity activity) {
        this.activity = activity;
    }
}
