/*
 * SleepTimerDialog callback bound to one VideoPlayerActivity; the class only stores that activity
 * and overrides no interface methods.
 */
package app.core;

import app.dialogs.SleepTimerDialog;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class PlayerCallback implements SleepTimerDialog.SleepTimerCallback {
    public final VideoPlayerActivity activity;
    public PlayerCallback(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
