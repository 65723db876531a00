/*
 * Player listener that keeps the static VideoPlayerActivity.loudnessEnhancer tied to the player's
 * current audio session; the other callbacks do nothing and the constructor ignores its argument.
 */
package app.core;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;

import android.media.audiofx.LoudnessEnhancer;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public class LoudnessEnhancerListener implements Player.Listener {

    public LoudnessEnhancerListener(VideoPlayerActivity videoPlayerActivity) {
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes attributes) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public void onVolumeChanged(float value) {
    }

    // Recreates the loudness enhancer for the new audio session
    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        LoudnessEnhancer loudnessEnhancer = VideoPlayerActivity.loudnessEnhancer;
        if (loudnessEnhancer != null) {
            // The old effect is released before a new one is made, freeing what it held for the
            // previous session.
            loudnessEnhancer.release();
        }
        try {
            VideoPlayerActivity.loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
        } catch (RuntimeException e) {
            // The LoudnessEnhancer constructor throws a RuntimeException when the effect cannot be
            // attached; it is only printed here.
            e.printStackTrace();
        }
    }
}
