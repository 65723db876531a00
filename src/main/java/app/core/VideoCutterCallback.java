package app.core;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

/**
 * Holds the cutter activity for callback use.
 */
public class VideoCutterCallback implements n.b_2 {

    public final VideoCutterActivity activity;

    public VideoCutterCallback(VideoCutterActivity videoCutterActivity) {
        this.activity = videoCutterActivity;
    }
}
