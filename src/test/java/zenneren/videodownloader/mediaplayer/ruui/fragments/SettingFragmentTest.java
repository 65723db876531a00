/*
 * Robolectric tests that host SettingFragment in a bare AppCompatActivity. Tapping a settings row
 * should flip its switch, and the mode picked in the video mode dialog should show in the
 * fragment. Each test then opens a second fragment in a new activity, which checks that the
 * choices were stored and read back.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialogHolder;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private static SettingFragment open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingFragment fragment = new SettingFragment();
        // commitNow attaches the fragment at once, so its views and bound fields exist when the
        // test reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @After
    public void runPosted() {
        // ButterKnife's click debouncing re-enables clicks in a posted message.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRowTapFlipsItsSwitchAndTheChoiceSurvivesARestart() {
        SettingFragment fragment = open();
        boolean resume = fragment.swResumeVideo.isChecked();
        boolean sound = fragment.swSlideForSound.isChecked();
        fragment.requireView().findViewById(R.id.rl_resume_video).performClick();
        // The click debouncing described below would otherwise drop the second row's click; idling
        // re-enables clicks between the two taps.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.requireView().findViewById(R.id.rl_slide_for_sound).performClick();
        assertEquals(!resume, fragment.swResumeVideo.isChecked());

        // A fresh fragment in a new activity can only show the flipped states if they were stored.
        SettingFragment again = open();
        assertEquals(!resume, ((SwitchCompat) again.requireView().findViewById(R.id.sw_resume_video)).isChecked());
        assertEquals(!sound, again.swSlideForSound.isChecked());
    }

    @Test
    public void theVideoModeChosenInTheDialogIsShownAndKept() {
        SettingFragment fragment = open();
        fragment.requireView().findViewById(R.id.rl_video_mode).performClick();
        RadioButton landscape = VideoModeDialogHolder.getInstance().dialog.findViewById(R.id.rb_landscape);
        // Checking the radio button both closes the dialog and updates the fragment's label.
        landscape.setChecked(true);
        assertFalse(VideoModeDialogHolder.getInstance().dialog.isShowing());
        assertEquals("Landscape", fragment.tvCurrentVideoMode.getText().toString());

        SettingFragment again = open();
        assertEquals("Landscape", ((TextView) again.requireView().findViewById(R.id.tv_current_video_mode)).getText().toString());
        // Landscape is stored as video mode 3.
        assertTrue(again.preferences.getVideoMode() == 3);
    }
}
