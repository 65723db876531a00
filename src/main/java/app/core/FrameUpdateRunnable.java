/*
 * Starts the video cutter's playback update loop by sending message 0 to its PlaybackHandler.
 */
package app.core;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

public final class FrameUpdateRunnable implements Runnable {
    public final VideoCutterActivity.PlaybackHandler handler;

    public FrameUpdateRunnable(VideoCutterActivity.PlaybackHandler playbackHandler) {
        this.handler = playbackHandler;
    }

    @Override
    public final void run() {
        VideoCutterActivity.PlaybackHandler playbackHandler = this.handler;
        // isScheduled keeps a second loop from being queued while one is pending;
        // PlayPauseClickListener checks the same flag.
        if (!playbackHandler.isScheduled) {
            playbackHandler.isScheduled = true;
            playbackHandler.sendEmptyMessage(0);
        }
    }
}
