/*
 * ExoPlayer listener bound to the trimmer that acts on two events only. A play-when-ready change
 * hides the play/pause image while playback is requested and shows it otherwise. A playback-state
 * change logs the state, and on ready or ended it also updates the trimmer's videoEnded flag and
 * the image. Every other callback has an empty body.
 */
package app.callbacks;

import android.util.Log;

import java.util.List;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;


import com.google.android.exoplayer2.Tracks;

import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

public class PlayerEventListener implements Player.Listener {
    /**
     * The trimmer whose play/pause image, videoEnded flag and position updater these callbacks
     * drive.
     */
    public final ActVideoTrimmer trimmer;

    @Override
    public void onLoadingChanged(boolean z) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaInfo) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public void onPlayerStateChanged(boolean z, int i) {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaEntry, int reason) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
        // 8 is View.GONE and 0 is View.VISIBLE, so the image shows only while play-when-ready is
        // false.
        this.trimmer.playPauseImage.setVisibility(z ? 8 : 0);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
    }

    @Override
    public void onRepeatModeChanged(int i) {
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters params) {
    }

    @Override
    public void onPositionDiscontinuity(int i) {
    }

    public void onStaticMetadataChanged(List list) {
    }

    @Override
    public void onTracksChanged(Tracks trackGroups) {
    }

    public void onTimelineChangedWithManifest(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
    }

    public void onSeekProcessed() {
    }

    public PlayerEventListener(ActVideoTrimmer videoTrimmer) {
        this.trimmer = videoTrimmer;
    }

    /**
     * State codes follow the Player constants: 1 idle, 2 buffering, 3 ready, 4 ended. Idle and
     * buffering are only logged.
     */
    @Override
    public void onPlaybackStateChanged(int i) {
        String str = "VIDEO_TRIMMER ::";
        String str2;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    // Reaching ready clears videoEnded, hides the image and runs the trimmer's
                    // position updater directly on this callback's thread.
                    this.trimmer.videoEnded = false;
                    this.trimmer.playPauseImage.setVisibility(8);
                    this.trimmer.positionUpdater.run();
                    str2 = "onPlayerStateChanged: Ready to play.";
                } else if (i == 4) {
                    // The ended branch returns early, so it logs its own message instead of
                    // reaching the shared log call at the end.
                    Log.v(str, "onPlayerStateChanged: Video ended.");
                    this.trimmer.playPauseImage.setVisibility(0);
                    this.trimmer.videoEnded = true;
                    return;
                } else {
                    // Any other state code is neither logged nor acted on.
                    return;
                }
            } else {
                str2 = "onPlayerStateChanged: STATE_BUFFERING.";
            }
        } else {
            str2 = "onPlayerStateChanged: STATE_IDLE.";
        }
        Log.v(str, str2);
    }
}
