/*
 * MediaPlayer error listener for the video cutter that takes no action; the constructor ignores
 * its argument.
 */
package app.core;

import android.media.MediaPlayer;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

public class VideoCutterErrorListener
        implements MediaPlayer.OnErrorListener {
    public VideoCutterErrorListener(VideoCutterActivity videoCutterActivity) {
    }

    /**
     * Returning false marks the error as unhandled, so MediaPlayer then calls its
     * OnCompletionListener, if one is set.
     */
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
