/*
 * Click handler whose behaviour is chosen by mode. Mode 0 treats owner as a VideoListAdapter2 and
 * payload as a VideoInfo, and passes the video's path to the adapter's click listener. Any other
 * mode treats owner as a SleepTimerDialog and payload as its callback, and turns the dialog's
 * selected row into a sleep timer on VideoPlayerActivity. Owner and payload must match the mode,
 * or the casts throw ClassCastException.
 */
package ui.videolist;

import android.os.CountDownTimer;
import android.view.View;

import app.core.PlayerCallback;
import app.core.VideoPlayerCountdownTimer;

import app.dialogs.SleepTimerDialog;

import model.VideoInfo;

import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class VideoActionClickListener implements View.OnClickListener {

    // 0: open the clicked video, otherwise: apply the chosen sleep timer
    public final int mode;
    public final Object owner;
    public final Object payload;
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VideoListAdapter2 adapter = (VideoListAdapter2) this.owner;
                VideoInfo video = (VideoInfo) this.payload;
                adapter.clickListener.onItemAction(video.getPath(), StartActivity.galleryMode);
                return;
            default:
                SleepTimerDialog.SleepTimerCallback sleepTimerCallback = (SleepTimerDialog.SleepTimerCallback) this.payload;

                SleepTimerDialog sleepTimerDialog = (SleepTimerDialog) this.owner;
                // Row 0 means no timer (-1), row 7 reads the hour and minute pickers, and every
                // other row is a ten-minute step. Row 3 gives 3 × 10 × 60 000 = 1 800 000 ms. With
                // 1 h 15 min on the pickers, row 7 gives 3 600 000 + 900 000 = 4 500 000 ms.
                int position = sleepTimerDialog.adapter.selectedPosition;
                if (position == 0) {
                    sleepTimerDialog.timerDurationMillis = -1L;
                } else if (position == 7) {
                    sleepTimerDialog.timerDurationMillis = ((sleepTimerDialog.hourPicker.getValue() * 60 * 60 * 1000L)) + (sleepTimerDialog.minutePicker.getValue() * 60 * 1000L);
                } else {
                    sleepTimerDialog.timerDurationMillis = (position * 10 * 60 * 1000L);
                }
                long millis = sleepTimerDialog.timerDurationMillis;
                VideoPlayerActivity activity = ((PlayerCallback) sleepTimerCallback).activity;
                CountDownTimer countDownTimer = activity.sleepTimer;
                // Any running timer is cancelled first, so only the new one can fire.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // For -1, the icon is set to INVISIBLE (4), which keeps its layout space, and no
                // timer starts. Otherwise the icon becomes VISIBLE (0) and a new countdown starts
                // that ticks every 1000 ms.
                if (millis == -1) {
                    activity.sleepTimerIcon.setVisibility(4);
                } else {
                    activity.sleepTimerIcon.setVisibility(0);
                    activity.sleepTimer = new VideoPlayerCountdownTimer(activity, millis, 1000L);
                    activity.sleepTimer.start();
                }
                // The dialog is dismissed in every sleep-timer case.
                sleepTimerDialog.dialog.dismiss();
        }

    }

    public VideoActionClickListener(Object owner, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

}
