/*
 * Builds the sleep timer dialog: a horizontal list of preset durations, hour and minute pickers
 * for a custom time, and done and back controls. The pickers start disabled and dimmed. The preset
 * adapter reports through a LatchReleaser that holds this dialog, and the done button's handler
 * gets this dialog together with the caller's callback.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.storage.LatchReleaser;
import theme.Themes;
import utils.PrefsHelper;
import ui.videolist.DurationAdapter;
import ui.videolist.VideoActionClickListener;

import zenneren.videodownloader.mediaplayer.R;

public class SleepTimerDialog {

    public Dialog dialog;

    public RecyclerView recyclerView;

    public ConstraintLayout customDurationLayout;
    /**
     * Selected duration in milliseconds; starts at 600000, which is ten minutes.
     */
    public long timerDurationMillis = 600000L;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public DurationAdapter adapter;

    public interface SleepTimerCallback {
    }

    public SleepTimerDialog(Context context, SleepTimerCallback sleepTimerCallback) {
        Dialog dialog = new Dialog(context, Themes.DIALOG_STYLES[PrefsHelper.getInt(context, "THEMES", 0)]);
        this.dialog = dialog;
        // 1 is Window.FEATURE_NO_TITLE and must be requested before the content view is set.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setContentView(R.layout.dialog_video_player_timer);
        this.customDurationLayout = (ConstraintLayout) this.dialog.findViewById(R.id.layout_custom_time);
        this.hourPicker = (NumberPicker) this.dialog.findViewById(R.id.picker_hour);
        this.minutePicker = (NumberPicker) this.dialog.findViewById(R.id.picker_min);
        // Both the view_click area and the back arrow only dismiss the dialog.
        this.dialog.findViewById(R.id.view_click).setOnClickListener(new TimerViewClickListener(this));
        this.dialog.findViewById(R.id.iv_back).setOnClickListener(new TimerBackClickListener(this));
        RecyclerView recyclerView = (RecyclerView) this.dialog.findViewById(R.id.rv_content_dialog);
        this.recyclerView = recyclerView;
        // Orientation 0 is horizontal, not reversed, so the presets scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        DurationAdapter timerOptionAdapter = new DurationAdapter(context, new LatchReleaser(this));
        this.adapter = timerOptionAdapter;
        recyclerView.setAdapter(timerOptionAdapter);
        // The done button's handler is built with this dialog, the caller's callback and code 1.
        this.dialog.findViewById(R.id.iv_done).setOnClickListener(new VideoActionClickListener(this, sleepTimerCallback, 1));
        // Hours range 0 to 10 without wrapping; minutes 0 to 59 wrap, so scrolling past 59 returns
        // to 0.
        this.hourPicker.setMaxValue(10);
        this.hourPicker.setMinValue(0);
        this.hourPicker.setWrapSelectorWheel(false);
        this.minutePicker.setMaxValue(59);
        this.minutePicker.setMinValue(0);
        this.minutePicker.setWrapSelectorWheel(true);
        // Custom time starts at 40% opacity with both pickers disabled, so at first only the
        // presets can be used.
        this.customDurationLayout.setAlpha(0.4f);
        this.hourPicker.setEnabled(false);
        this.minutePicker.setEnabled(false);
    }
}
