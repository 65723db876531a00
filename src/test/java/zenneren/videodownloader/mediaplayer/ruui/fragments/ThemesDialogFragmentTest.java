package zenneren.videodownloader.mediaplayer.ruui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import theme.Themes;
import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.HomePageActivity;
import zenneren.videodownloader.mediaplayer.ruui.activities.ThemeActivity;

@RunWith(RobolectricTestRunner.class)
public class ThemesDialogFragmentTest {

    private static ThemesDialogFragment open(ThemeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (ThemesDialogFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @After
    public void runPosted() {
        // ButterKnife's click debouncing re-enables clicks in a posted message.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setStoresTheThemeAndTheNextScreenTakesItsStyle() {
        SettingFragment.themesRequestCode = 0;
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        ThemesDialogFragment fragment = open(activity);
        fragment.viewPagerTheme.setCurrentItem(1, false);
        assertEquals(Themes.themeNames[1], fragment.tvThemeName.getText().toString());
        assertEquals("SET", fragment.tvUse.getText().toString());
        fragment.tvUse.performClick();
        assertEquals(1, PrefsHelper.getInt(activity, "THEMES", 0));
        assertEquals("Theme set", ShadowToast.getTextOfLatestToast());

        ThemesDialogFragment next = open(Robolectric.buildActivity(ThemeActivity.class).setup().get());
        assertEquals(Themes.themeStyles[1], next.getTheme());
        assertEquals("IN USE", next.tvUse.getText().toString());
    }

    @Test
    public void fromThePlayerSettingsTheHomeRestartsWithTheTheme() {
        SettingFragment.themesRequestCode = 111;
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        ThemesDialogFragment fragment = open(activity);
        fragment.viewPagerTheme.setCurrentItem(2, false);
        fragment.tvUse.performClick();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals(2, PrefsHelper.getInt(activity, "THEMES", 0));
    }
}
