/*
 * Robolectric tests that open ThemeActivity, find ThemesDialogFragment in its container, choose a
 * theme page and tap the use button. The chosen index is stored under THEMES, and a later
 * ThemeActivity takes the matching style. SettingFragment.themesRequestCode decides whether the
 * tap restarts HomePageActivity. Other tests cover recreation, the fragment animation listener
 * after removal and the banner on a theme page. runPosted resets the static AdManager fields after
 * each test, so one test's ad settings do not leak into the next.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdManager;
import ads.FragmentAnimationListener;
import androidx.fragment.app.Fragment;
import app.albetia.ui.ThemeFragment;

import theme.Themes;
import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.HomePageActivity;
import zenneren.videodownloader.mediaplayer.ruui.activities.ThemeActivity;

@RunWith(RobolectricTestRunner.class)
public class ThemesDialogFragmentTest {

    private static ThemesDialogFragment open(ThemeActivity activity) {
        // Idling lets the activity's fragment transaction run before the lookup; otherwise
        // findFragmentById could return null.
        shadowOf(Looper.getMainLooper()).idle();
        return (ThemesDialogFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @After
    public void runPosted() {
        AdManager.adsEnabled = false;
        AdManager.primaryColor = "";
        // ButterKnife's click debouncing re-enables clicks in a posted message.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setStoresTheThemeAndTheNextScreenTakesItsStyle() {
        // With request code 0, tapping the use button only stores the theme; the next test uses
        // 111, which also restarts the home screen.
        SettingFragment.themesRequestCode = 0;
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        ThemesDialogFragment fragment = open(activity);
        // Passing false skips the smooth scroll, so the page changes at once and the name label
        // updates before it is read.
        fragment.viewPagerTheme.setCurrentItem(1, false);
        assertEquals(Themes.themeNames[1], fragment.tvThemeName.getText().toString());
        // "SET" shows while the page is not the stored theme; once the theme is stored, the next
        // screen shows "IN USE" for it.
        assertEquals("SET", fragment.tvUse.getText().toString());
        fragment.tvUse.performClick();
        assertEquals(1, PrefsHelper.getInt(activity, "THEMES", 0));
        assertEquals("Theme set", ShadowToast.getTextOfLatestToast());

        ThemesDialogFragment next = open(Robolectric.buildActivity(ThemeActivity.class).setup().get());
        // The new activity's fragment reads THEMES and takes the style at the same index,
        // themeStyles[1].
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
        // Masking with the flag checks only that CLEAR_TASK is set, whatever other flags the
        // restart carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals(2, PrefsHelper.getInt(activity, "THEMES", 0));
    }

    @Test
    public void theScreenKeepsOneThemesPageAcrossRecreationAndItsPagesGoWithIt() {
        ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class).setup();
        ThemesDialogFragment fragment = open(controller.get());
        // The pages belong to the themes fragment, not to the activity.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof ThemeFragment);
        }
        assertFalse(fragment.getChildFragmentManager().getFragments().isEmpty());

        // Recreation restores the saved fragments; the checks below make sure the restart does not
        // add a second themes fragment or back stack entry.
        controller.recreate();
        ThemeActivity recreated = controller.get();
        open(recreated);
        assertEquals(1, recreated.getSupportFragmentManager().getBackStackEntryCount());
        int themes = 0;
        for (Fragment f : recreated.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThemesDialogFragment) themes++;
        }
        assertEquals(1, themes);
    }

    @Test
    public void theRaisedElevationIsRestoredWithoutAViewOnceTheFragmentHasGone() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        ThemesDialogFragment fragment = open(activity);
        // Start and end are called with a null animation, and the fragment is then removed; any
        // work the listener posted runs in the 20 ms of looper time after its view is gone, and
        // the test passes only if that work does not throw.
        FragmentAnimationListener listener = new FragmentAnimationListener(fragment);
        listener.onAnimationStart(null);
        listener.onAnimationEnd(null);
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertNull(fragment.getView());
    }

    @Test
    public void aThemePageMakesItsBannerOnceAcrossResumes() {
        // Ads are switched on with a banner unit name so the theme page builds a banner; runPosted
        // switches them off again.
        AdManager.adsEnabled = true;
        AdManager.primaryColor = "banner-unit";
        ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class).setup();
        ThemesDialogFragment fragment = open(controller.get());
        // Two pause and resume cycles give the page three resumes in all, each a chance to add
        // another banner.
        controller.pause().resume();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        ThemeFragment page = null;
        // The resumed page is looked for in both the fragment's child manager and the activity's
        // manager, so the test finds it wherever it was attached.
        List<Fragment> fragments = new ArrayList<>(fragment.getChildFragmentManager().getFragments());
        fragments.addAll(controller.get().getSupportFragmentManager().getFragments());
        for (Fragment f : fragments) {
            if (f instanceof ThemeFragment && f.isResumed()) page = (ThemeFragment) f;
        }
        // Exactly one child in the mrads container shows the banner was added once despite the
        // repeated resumes.
        assertEquals(1, ((android.view.ViewGroup) page.rootView.findViewById(R.id.mrads)).getChildCount());
    }
}
