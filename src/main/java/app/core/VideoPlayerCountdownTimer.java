/*
 * Countdown for the video player: on each tick it writes the remaining time, formatted by
 * FormatUtils.formatDuration, into the activity's sleepTimerText. When the countdown ends it
 * finishes the activity and removes its task.
 */
package app.core;

import android.os.CountDownTimer;

import utils.FormatUtils;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public class VideoPlayerCountdownTimer extends CountDownTimer {
    public final VideoPlayerActivity activity;

    public VideoPlayerCountdownTimer(VideoPlayerActivity videoPlayerActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onFinish() {
        this.activity.finishAndRemoveTask();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.sleepTimerText.setText(FormatUtils.formatDuration(millisUntilFinished));
    }
}
