/*
 * Builds the dialog shown when a video ends: a thumbnail, the name and the duration of the given
 * video, with replay, next, video-row and back controls, plus an "up next" label. When auto-play
 * is on in settings, a timer counts down on the label and then plays the video through the
 * listener; otherwise the label shows plain text and no timer starts. Any dismissal cancels the
 * timer through CountdownDismissListener, and dismiss() also cancels it directly before closing.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Objects;

import app.core.PlayerControlsClickListener;
import app.core.ResizeSpeedClickListener;
import model.VideoInfo;
import prefs.SettingsPreferences;
import theme.Themes;
import utils.FormatUtils;
import utils.PrefsHelper;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public class EndVideoDialog {

    public Dialog dialog;
    /**
     * Seconds shown on the label; each tick displays the current value and then decrements it.
     */
    public int countdownSeconds = 5;
    public CountDownTimer countdownTimer;

    public interface EndVideoListener {
    }

    public EndVideoDialog(Context context, VideoInfo videoInfo, EndVideoListener endVideoListener) {
        // The saved THEMES index, default 0, picks the dialog style; an index outside
        // Themes.DIALOG_STYLES throws.
        Dialog dialog = new Dialog(context, Themes.DIALOG_STYLES[PrefsHelper.getInt(context, "THEMES", 0)]);
        this.dialog = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        Window window = this.dialog.getWindow();
        Objects.requireNonNull(window);
        // Colour 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setContentView(R.layout.dialog_video_player_end_video);
        // Not cancelable, so the back key and outside touches do not close it; it closes only from
        // code.
        this.dialog.setCancelable(false);

        TextView upNextView = (TextView) this.dialog.findViewById(R.id.tv_up_next);
        TextView videoNameView = (TextView) dialog.findViewById(R.id.tv_video_name);
        TextView totalTimeView = (TextView) dialog.findViewById(R.id.tv_total_time);
        ImageView thumbnailView = (ImageView) dialog.findViewById(R.id.iv_thumbnail);

        Glide.with(context).load(videoInfo.getPath()).centerCrop().error(R.drawable.video_list).into(thumbnailView);
        videoNameView.setText(videoInfo.getName());
        totalTimeView.setText(FormatUtils.formatDuration(videoInfo.duration));

        // The next button and the video row both call playVideo with this same video; replay goes
        // through a separate handler with code 1.
        dialog.findViewById(R.id.btn_replay).setOnClickListener(new PlayerControlsClickListener(endVideoListener, 1));
        dialog.findViewById(R.id.btn_next).setOnClickListener(new NextVideoClickListener(endVideoListener, videoInfo));
        dialog.findViewById(R.id.layout_video).setOnClickListener(new PlayVideoClickListener(endVideoListener, videoInfo));
        dialog.findViewById(R.id.iv_back).setOnClickListener(new ResizeSpeedClickListener(this, 1));

        // Reset to 5 so the first label text and the first tick both show five seconds.
        countdownSeconds = 5;
        SettingsPreferences settingsPreferences = new SettingsPreferences(context);

        // Runs 5500 ms with 1000 ms ticks; the first tick fires at start with the same value 5
        // already written below, then decrements.
        countdownTimer = new CountDownTimer(5500L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                upNextView.setText(context.getString(R.string.up_next_value, countdownSeconds));
                countdownSeconds--;
            }

            @Override
            public void onFinish() {
                // Auto-play is checked again at finish; a non-null listener must be a
                // VideoPlayerActivity.EndVideoCallback or the cast throws.
                if (settingsPreferences.isAutoPlayNextEnabled() && endVideoListener != null) {
                    ((VideoPlayerActivity.EndVideoCallback) endVideoListener).playVideo(videoInfo);
                }
            }
        };
        if (settingsPreferences.isAutoPlayNextEnabled()) {
            upNextView.setText(context.getString(R.string.up_next_value, countdownSeconds));
            countdownTimer.start();
        } else {
            upNextView.setText(context.getString(R.string.up_next));
        }
        // Covers dismissal by any route, so no countdown keeps running and auto-plays after the
        // dialog is gone.
        dialog.setOnDismissListener(new CountdownDismissListener(this));
    }

    /**
     * Cancels the timer even if the dialog is not showing, then dismisses only a showing dialog;
     * any exception from dismiss is logged instead of propagated.
     */
    public void dismiss() {
        CountDownTimer countDownTimer = countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        try {
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            Log.d("aaaaa ", "prevent crash " + e);
        }
    }
}
