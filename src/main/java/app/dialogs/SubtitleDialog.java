/*
 * Builds the subtitle settings dialog, with options to pick a local or online subtitle, turn the
 * loaded subtitle on or off, choose one of five colors and set the text size. Each control gets
 * its own listener holding the shared callback. The on, off, color and size handlers shown cast
 * that callback to VideoPlayerActivity.SubtitleHandler to reach the activity and update its static
 * subtitle state. setSubtitleName changes the "on" option to show whether a subtitle is loaded.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Objects;

import actions.SelectSubtitleClickListener;
import listeners.OnlineSubtitleClickListener;
import theme.Themes;
import utils.PrefsHelper;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public class SubtitleDialog {
    public final Dialog dialog;

    public RadioButton radio1;
    public RadioButton radio2;
    public RadioButton radio3;
    public RadioButton radio4;
    public RadioButton radio5;
    public RadioButton subtitleSwitch;
    public RadioButton noneRadio;
    public TextView sizeText;
    public SeekBar sizeSeekBar;

    /**
     * callback may be null; the listeners then skip the activity update but still dismiss the
     * dialog or update their own views.
     */
    public SubtitleDialog(Context context, final SubtitleCallback callback) {
        dialog = new Dialog(context, Themes.styles[PrefsHelper.getInt(context, "THEMES", 0)]);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_video_player_subtitle);
        subtitleSwitch = dialog.findViewById(R.id.rb_subtitle);
        noneRadio = dialog.findViewById(R.id.rb_none);
        dialog.findViewById(R.id.view_click).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.tv_select_subtitle).setOnClickListener(new SelectSubtitleClickListener(callback, 2));
        dialog.findViewById(R.id.tv_online_subtitle).setOnClickListener(new OnlineSubtitleClickListener(callback, 1));
        subtitleSwitch.setOnClickListener(new EnableSubtitleClickListener(this, callback));
        noneRadio.setOnClickListener(new DisableSubtitleClickListener(this, callback));
        sizeText = dialog.findViewById(R.id.tv_size);
        ((RadioGroup) dialog.findViewById(R.id.rg_color)).setOnCheckedChangeListener(new SubtitleColorListener(callback));
        sizeSeekBar = dialog.findViewById(R.id.sb_size_subtitle);

        // Maps progress to a pixel size with an offset of 20, e.g. progress 10 shows "30px" and
        // applies 30f in the current orientation; the label updates even when callback is null.
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                sizeText.setText((progress + 20) + "px");
                if (callback != null) {
                    float textSize = (float) (progress + 20);
                    VideoPlayerActivity activity = ((VideoPlayerActivity.SubtitleHandler) callback).activity;
                    activity.updateSubtitleSize(textSize, activity.getResources().getConfiguration().orientation);
                    VideoPlayerActivity.subtitleSize = textSize;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        radio1 = dialog.findViewById(R.id.rb_1);
        radio2 = dialog.findViewById(R.id.rb_2);
        radio3 = dialog.findViewById(R.id.rb_3);
        radio4 = dialog.findViewById(R.id.rb_4);
        radio5 = dialog.findViewById(R.id.rb_5);

    }

    /**
     * A null or empty name disables the "on" option, dims it to 40% opacity and checks "none"; a
     * non-empty name enables it again and shows the name.
     */
    public void setSubtitleName(String subtitleText) {
        if (TextUtils.isEmpty(subtitleText)) {
            subtitleSwitch.setEnabled(false);
            subtitleSwitch.setAlpha(0.4f);
            subtitleSwitch.setText(R.string.no_subtitle_selected);
            // setChecked does not fire the none option's click listener, so this line does not
            // change subtitleEnabled.
            noneRadio.setChecked(true);
        } else {
            subtitleSwitch.setEnabled(true);
            subtitleSwitch.setAlpha(1f);
            subtitleSwitch.setText(subtitleText);
        }
    }

    /**
     * Declares no methods; the listeners require the real object to be a
     * VideoPlayerActivity.SubtitleHandler.
     */
    public interface SubtitleCallback {
    }
}
