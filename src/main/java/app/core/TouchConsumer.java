/*
 * Touch listener that consumes every event by returning true, so touches stop at the view it is
 * attached to. The shared INSTANCE holds no state.
 */
package app.core;

import android.media.audiofx.LoudnessEnhancer;
import android.view.MotionEvent;
import android.view.View;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class TouchConsumer implements View.OnTouchListener {
    public static final TouchConsumer INSTANCE = new TouchConsumer();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        LoudnessEnhancer loudnessEnhancer = VideoPlayerActivity.loudnessEnhancer;
        return true;
    }
}
