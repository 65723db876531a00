/*
 * Settings screen that shows each stored preference as a switch or label and saves changes through
 * a listener object per switch. onAttach must run first, since it builds the SettingsPreferences
 * that onCreateView reads. onCreateView binds views through ButterKnife, fills them from
 * preferences, and only then attaches the change listeners. Tapping a row flips its switch, which
 * fires that switch's listener, while the themes and video mode rows open dialogs instead.
 * onDestroyView releases the bindings, after which the view fields are null.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.albetia.ui.InAppSoundToggleListener;
import app.albetia.ui.NotificationsToggleListener;
import app.albetia.ui.AutoPlayNextToggleListener;
import app.albetia.ui.ResumeVideoToggleListener;
import app.albetia.ui.PitchToZoomToggleListener;
import app.albetia.ui.SlideForSoundToggleListener;
import app.albetia.ui.SlideForBrightnessToggleListener;

import app.core.UpdateCallback;

import theme.Themes;

import prefs.SettingsPreferences;

import utils.PrefsHelper;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialog;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialogHolder;

public class SettingFragment extends Fragment {

    /**
     * Static, so it is shared by all instances; onThemesClick sets it to 111 before showing the
     * themes dialog.
     */
    public static int themesRequestCode;

    @BindView(R.id.sw_in_app_sound)
    public SwitchCompat swInAppSound;
    @BindView(R.id.sw_notifications)
    public SwitchCompat swNotifications;
    @BindView(R.id.sw_auto_play_next_video)
    public SwitchCompat swAutoPlayNextVideo;
    @BindView(R.id.sw_resume_video)
    public SwitchCompat swResumeVideo;
    @BindView(R.id.sw_pitch_to_zoom)
    public SwitchCompat swPitchToZoom;
    @BindView(R.id.sw_slide_for_sound)
    public SwitchCompat swSlideForSound;
    @BindView(R.id.sw_slide_for_brightness)
    public SwitchCompat swSlideForBrightness;
    @BindView(R.id.tv_current_video_mode)
    public TextView tvCurrentVideoMode;
    @BindView(R.id.tv_current_theme)
    public TextView tvCurrentTheme;

    public Context context;
    public SettingsPreferences preferences;
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView, because
     * unbinding twice throws.
     */
    public Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        preferences = new SettingsPreferences(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, root);

        // The stored index selects the label from Themes.THEME_NAMES directly, so an index outside
        // that array throws ArrayIndexOutOfBoundsException here.
        int themeIndex = preferences.getThemeIndex();
        String[] array = Themes.THEME_NAMES;
        tvCurrentTheme.setText(array[themeIndex]);
        // Defaults to true when the key is absent. The notifications, resume and pitch-to-zoom
        // keys below behave the same way and are read through PrefsHelper with the preferences'
        // context rather than through SettingsPreferences getters.
        swInAppSound.setChecked(PrefsHelper.getBoolean((Context) preferences.context, "IN_APP_SOUND", true));
        swNotifications.setChecked(PrefsHelper.getBoolean((Context) preferences.context, "NOTIFICATIONS", true));
        swAutoPlayNextVideo.setChecked(preferences.isAutoPlayNextVideo());
        swResumeVideo.setChecked(PrefsHelper.getBoolean((Context) preferences.context, "RESUME_VIDEO", true));
        updateVideoModeText(preferences.getVideoMode());
        swPitchToZoom.setChecked(PrefsHelper.getBoolean((Context) preferences.context, "PITCH_TO_ZOOM", true));
        swSlideForSound.setChecked(preferences.isSlideForSound());
        swSlideForBrightness.setChecked(preferences.isSlideForBrightness());
        // Listeners go on only after every initial setChecked, so restoring saved state does not
        // fire them and write the same values back.
        swInAppSound.setOnCheckedChangeListener(new InAppSoundToggleListener(this));
        swNotifications.setOnCheckedChangeListener(new NotificationsToggleListener(this));
        swAutoPlayNextVideo.setOnCheckedChangeListener(new AutoPlayNextToggleListener(this));
        swResumeVideo.setOnCheckedChangeListener(new ResumeVideoToggleListener(this));
        swPitchToZoom.setOnCheckedChangeListener(new PitchToZoomToggleListener(this));
        swSlideForSound.setOnCheckedChangeListener(new SlideForSoundToggleListener(this));
        swSlideForBrightness.setOnCheckedChangeListener(new SlideForBrightnessToggleListener(this));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners, so any handler running after this would hit
        // null fields.
        unbinder.unbind();
    }

    /**
     * Each row click inverts its switch. setChecked then calls the listener attached in
     * onCreateView, so tapping the row and tapping the switch take the same save path.
     */
    @OnClick(R.id.rl_slide_for_brightness)
    public void onSlideForBrightnessClick() {
        swSlideForBrightness.setChecked(!swSlideForBrightness.isChecked());
    }

    @OnClick(R.id.rl_resume_video)
    public void onResumeVideoClick() {
        swResumeVideo.setChecked(!swResumeVideo.isChecked());
    }

    @OnClick(R.id.rl_slide_for_sound)
    public void onSlideForSoundClick() {
        swSlideForSound.setChecked(!swSlideForSound.isChecked());
    }

    @OnClick(R.id.rl_pitch_to_zoom)
    public void onPitchToZoomClick() {
        swPitchToZoom.setChecked(!swPitchToZoom.isChecked());
    }

    @OnClick(R.id.rl_auto_play_next_video)
    public void onAutoPlayNextVideoClick() {
        swAutoPlayNextVideo.setChecked(!swAutoPlayNextVideo.isChecked());
    }

    @OnClick(R.id.rl_notifications)
    public void onNotificationsClick() {
        swNotifications.setChecked(!swNotifications.isChecked());
    }

    @OnClick(R.id.rl_in_app_sound)
    public void onInAppSoundClick() {
        swInAppSound.setChecked(!swInAppSound.isChecked());
    }

    @OnClick(R.id.rl_themes)
    public void onThemesClick() {
        themesRequestCode = 111;
        // The dialog goes on the child fragment manager under the tag themes_dialog, which ties it
        // to this fragment rather than to the activity.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ThemesDialogFragment mThemeFragment = new ThemesDialogFragment();
        mThemeFragment.show(ft, "themes_dialog");
    }

    @OnClick(R.id.rl_video_mode)
    public void onVideoModeClick() {
        // The dialog reference lives in the holder returned by getInstance rather than in this
        // fragment, so it persists between clicks.
        VideoModeDialogHolder holder = VideoModeDialogHolder.getInstance();
        int mode = preferences.getVideoMode();
        UpdateCallback callback = new UpdateCallback(this);
        // Only open a new video mode dialog when none is currently showing
        Dialog current = holder.dialog;
        if (current == null || !current.isShowing()) {
            holder.dialog = new VideoModeDialog(context, mode, callback).dialog;
            holder.dialog.show();
        }
    }

    /**
     * Maps the stored mode 1, 2 or 3 to the sensor, portrait or landscape label. Any other value,
     * for example 0, leaves the text as it was.
     */
    public void updateVideoModeText(int mode) {
        switch (mode) {
            case 1:
                tvCurrentVideoMode.setText(R.string.sensor);
                break;
            case 2:
                tvCurrentVideoMode.setText(R.string.portrait);
                break;
            case 3:
                tvCurrentVideoMode.setText(R.string.landscape);
                break;
        }
    }
}
