package app.core;

import android.media.audiofx.LoudnessEnhancer;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

/**
 * Only audio-session changes do anything; the other callbacks are intentionally empty.
 */
public class LoudnessEnhancerListener implements r2.f_2 {

    public LoudnessEnhancerListener(VideoPlayerActivity videoPlayerActivity) {
    }

    @Override
    public void A(r2.d_2 attributes) {
    }

    @Override
    public void b(boolean enabled) {
    }

    @Override
    public void x(float value) {
    }

    // Recreates the loudness enhancer for the new audio session
    @Override
    public void y(int audioSessionId) {
        LoudnessEnhancer loudnessEnhancer = VideoPlayerActivity.loudnessEnhancer;
        // The old enhancer is released before a new one is built on the new session.
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
        }
        try {
            VideoPlayerActivity.loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
