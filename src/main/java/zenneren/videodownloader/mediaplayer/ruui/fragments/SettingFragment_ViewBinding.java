/*
 * Connects SettingFragment to its inflated layout. The constructor looks up seven switches and two
 * labels by id into the fragment's fields, then gives each of nine row views a debounced click
 * listener that calls the matching fragment handler. Each row view is also kept in a field here so
 * unbind can detach its listener later. unbind may run at most once; it nulls the fragment's view
 * fields, removes every listener and drops the references, leaving the fragment with no path to
 * its old views.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zenneren.videodownloader.mediaplayer.R;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a repeated unbind detects that state and throws.
     */
    public SettingFragment target;

    /**
     * One field per clickable row, holding the only reference this binding keeps to that view for
     * clearing its listener.
     */
    public View viewThemes;
    public View viewInAppSound;
    public View viewNotifications;
    public View viewAutoPlayNextVideo;
    public View viewResumeVideo;
    public View viewVideoMode;
    public View viewPitchToZoom;
    public View viewSlideForSound;
    public View viewSlideForBrightness;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        // Reused for each row lookup below; each value is copied into that row's own field before
        // the next lookup.
        View view;
        // findRequiredView throws if the id is missing from source, and castView throws if the
        // found view is not the requested class. A layout mismatch therefore fails at bind time,
        // with the field name in the message.
        target.swInAppSound = Utils.castView(Utils.findRequiredView(source, R.id.sw_in_app_sound, "field 'swInAppSound'"), R.id.sw_in_app_sound, "field 'swInAppSound'", SwitchCompat.class);
        target.swNotifications = Utils.castView(Utils.findRequiredView(source, R.id.sw_notifications, "field 'swNotifications'"), R.id.sw_notifications, "field 'swNotifications'", SwitchCompat.class);
        target.swAutoPlayNextVideo = Utils.castView(Utils.findRequiredView(source, R.id.sw_auto_play_next_video, "field 'swAutoPlayNextVideo'"), R.id.sw_auto_play_next_video, "field 'swAutoPlayNextVideo'", SwitchCompat.class);
        target.swResumeVideo = Utils.castView(Utils.findRequiredView(source, R.id.sw_resume_video, "field 'swResumeVideo'"), R.id.sw_resume_video, "field 'swResumeVideo'", SwitchCompat.class);
        target.swPitchToZoom = Utils.castView(Utils.findRequiredView(source, R.id.sw_pitch_to_zoom, "field 'swPitchToZoom'"), R.id.sw_pitch_to_zoom, "field 'swPitchToZoom'", SwitchCompat.class);
        target.swSlideForSound = Utils.castView(Utils.findRequiredView(source, R.id.sw_slide_for_sound, "field 'swSlideForSound'"), R.id.sw_slide_for_sound, "field 'swSlideForSound'", SwitchCompat.class);
        target.swSlideForBrightness = Utils.castView(Utils.findRequiredView(source, R.id.sw_slide_for_brightness, "field 'swSlideForBrightness'"), R.id.sw_slide_for_brightness, "field 'swSlideForBrightness'", SwitchCompat.class);
        target.tvCurrentVideoMode = Utils.castView(Utils.findRequiredView(source, R.id.tv_current_video_mode, "field 'tvCurrentVideoMode'"), R.id.tv_current_video_mode, "field 'tvCurrentVideoMode'", TextView.class);
        target.tvCurrentTheme = Utils.castView(Utils.findRequiredView(source, R.id.tv_current_theme, "field 'tvCurrentTheme'"), R.id.tv_current_theme, "field 'tvCurrentTheme'", TextView.class);
        // The description names the handler method, so a missing row view reports which click
        // binding failed.
        view = Utils.findRequiredView(source, R.id.rl_themes, "method 'onThemesClick'");
        viewThemes = view;
        // DebouncingOnClickListener ignores further clicks until the main looper re-enables it, so
        // a fast double tap opens one themes dialog rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onThemesClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_in_app_sound, "method 'onInAppSoundClick'");
        viewInAppSound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInAppSoundClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notifications, "method 'onNotificationsClick'");
        viewNotifications = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNotificationsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_auto_play_next_video, "method 'onAutoPlayNextVideoClick'");
        viewAutoPlayNextVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAutoPlayNextVideoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_resume_video, "method 'onResumeVideoClick'");
        viewResumeVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onResumeVideoClick();
            }
        });
        // The video mode handler also refuses to open a second dialog while one is showing, so
        // this row is guarded both by the debounce and by that check.
        view = Utils.findRequiredView(source, R.id.rl_video_mode, "method 'onVideoModeClick'");
        viewVideoMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoModeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pitch_to_zoom, "method 'onPitchToZoomClick'");
        viewPitchToZoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPitchToZoomClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_slide_for_sound, "method 'onSlideForSoundClick'");
        viewSlideForSound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSlideForSoundClick();
            }
        });
        // Last row bound. Adding a row means a new field above, a lookup and listener in this
        // constructor, and matching clearing lines in unbind.
        view = Utils.findRequiredView(source, R.id.rl_slide_for_brightness, "method 'onSlideForBrightnessClick'");
        viewSlideForBrightness = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSlideForBrightnessClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        // Checked before anything is cleared, so a second call fails before touching listeners or
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding reads as unbound even if a later step throws.
        this.target = null;

        target.swInAppSound = null;
        target.swNotifications = null;
        target.swAutoPlayNextVideo = null;
        target.swResumeVideo = null;
        target.swPitchToZoom = null;
        target.swSlideForSound = null;
        target.swSlideForBrightness = null;
        target.tvCurrentVideoMode = null;
        target.tvCurrentTheme = null;
        // Each listener is removed before its reference is dropped, because the view may outlive
        // this binding and would otherwise still call into the fragment.
        viewThemes.setOnClickListener(null);
        viewThemes = null;
        viewInAppSound.setOnClickListener(null);
        viewInAppSound = null;
        viewNotifications.setOnClickListener(null);
        viewNotifications = null;
        viewAutoPlayNextVideo.setOnClickListener(null);
        viewAutoPlayNextVideo = null;
        viewResumeVideo.setOnClickListener(null);
        viewResumeVideo = null;
        viewVideoMode.setOnClickListener(null);
        viewVideoMode = null;
        viewPitchToZoom.setOnClickListener(null);
        viewPitchToZoom = null;
        viewSlideForSound.setOnClickListener(null);
        viewSlideForSound = null;
        viewSlideForBrightness.setOnClickListener(null);
        viewSlideForBrightness = null;
    }
}
