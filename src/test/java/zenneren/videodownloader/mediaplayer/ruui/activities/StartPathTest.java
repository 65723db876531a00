/*
 * Tests the launch path: SpleshActivity hands off to StartActivity, whose tiles open their screens
 * and whose back press leads to ExitActivity. Network state is set through
 * ShadowConnectivityManager and drives the "no internet" dialog and its receiver. Ad settings live
 * in static AdManager fields, so adsOff resets them after each test. The last test feeds both
 * config listeners a response whose click count is not a number.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import ads.AdManager;
import app.core.AdConfigResponseListener;
import app.core.SplashConfigResponseListener;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.more.PlayStoreActivity;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /** A config whose ads_click is no number. */
    private static final String BAD_CLICKS = "{\"ads_status\":\"on\",\"ads_second\":1,\"data\":{\"ads_click\":\"\"}}";

    @After
    public void adsOff() {
        // These fields are static and outlive a single test, so they are reset here.
        AdManager.adsEnabled = false;
        AdManager.primaryColor = "";
        AdManager.showCount = 3;
    }

    /**
     * Polls up to 40 times, idling 250 ms of looper time each (ten seconds in all), and reads the
     * application's shadow, so a start from any activity is seen; returns null if none comes.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) return started;
        }
        return null;
    }

    /** The device's Wi-Fi, connected or not, and the active network with it. */
    private static void setNetwork(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Wi-Fi entry's detailed state, state and connected flag all follow on.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, on, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        // When off, the active network is null, so any check of the active network reports no
        // connection.
        shadowOf(manager).setActiveNetworkInfo(on ? wifi : null);
    }

    /** Online: the config request fails (its URL stays hidden), the splash goes home; each tile opens its screen. */
    @Test
    public void onlineTheSplashGoesHomeAndTheTilesOpenTheirScreens() {
        Robolectric.buildActivity(SpleshActivity.class).setup();
        Intent home = nextStarted();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        // Ads stay off when the config request fails.
        assertFalse(AdManager.adsEnabled);

        StartActivity start = Robolectric.buildActivity(StartActivity.class, home).setup().get();
        int[] tiles = {R.id.vplayer, R.id.vcut, R.id.vtomp3, R.id.vcreation, R.id.vsettings, R.id.moredata};
        // The tiles and screens line up by index; vcut and vtomp3 both open Gallery and differ
        // only in galleryMode, and vtomp3 is the last of them tapped, which leaves 999.
        Class<?>[] screens = {HomePageActivity.class, Gallery.class, Gallery.class, Creation.class, Settings.class, PlayStoreActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            start.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        assertEquals(999, StartActivity.galleryMode);
        start.findViewById(R.id.vtheme).performClick();
        // The themes dialog is added through a fragment transaction, so the looper is idled before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(start.getSupportFragmentManager().findFragmentByTag("themes_dialog"));

        start.onBackPressed();
        Intent exit = nextStarted();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        Activity exitScreen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        // exit_yes finishes the exit screen.
        exitScreen.findViewById(R.id.exit_yes).performClick();
        assertTrue(exitScreen.isFinishing());
    }

    /** Offline: the splash waits, then goes home, where the "no internet" dialog shows until the network returns. */
    @Test
    public void offlineTheSplashGoesHomeAndTheDialogClosesWhenTheNetworkReturns() {
        setNetwork(false);
        Robolectric.buildActivity(SpleshActivity.class).setup();
        Intent home = nextStarted();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());

        // Not the first run: the review prompt is asked for too (no Play Store here, so it fails quietly).
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                .edit().putBoolean("firstrun", false).commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.internetDialog.isShowing());
        // Tapping img_views while still offline must leave the dialog open.
        start.internetDialog.findViewById(R.id.img_views).performClick();
        assertTrue(start.internetDialog.isShowing());

        setNetwork(true);
        // The connectivity broadcast makes the receiver check again; with the network up, the
        // dialog is dismissed and the field is set to null.
        start.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(start.internetDialog);
    }

    /** Offline on a device with no mobile radio: the broadcast is taken, and the receiver goes with the screen. */
    @Test
    public void theNetworkReceiverNeedsNoMobileRadioAndIsUnregisteredWithTheScreen() {
        setNetwork(false);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no mobile entry, a lookup of TYPE_MOBILE returns null, and the receiver must still
        // handle the broadcast.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = controller.get();
        start.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.internetDialog.isShowing());

        controller.pause().stop().destroy();
        // After destroy, none of the application's registered receivers may be a
        // NetworkChangeReceiver.
        for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(wrapper.getBroadcastReceiver() instanceof StartActivity.NetworkChangeReceiver);
        }
    }

    /** With ads on and a banner unit, each resume keeps the one banner. */
    @Test
    public void theHomeBannerIsMadeOnceAcrossResumes() {
        AdManager.adsEnabled = true;
        AdManager.primaryColor = "banner-unit";
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // Two pause and resume cycles must still leave exactly one child in the mrads container.
        controller.pause().resume();
        controller.pause().resume();
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.mrads)).getChildCount());
    }

    /** The themes interstitial finds no fill twice while the app is in the background: the page shows on return. */
    @Test
    public void themesOpenAfterBothAdsFailWhileTheAppIsInTheBackground() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = controller.get();
        // The show counter is set to the threshold before the theme tap.
        AdManager.showCount = AdManager.showThreshold;
        start.findViewById(R.id.vtheme).performClick();
        // The activity is stopped before the looper runs, so any ad result arrives while it is in
        // the background; after start, resume and an idle, the themes dialog must exist.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(start.getSupportFragmentManager().findFragmentByTag("themes_dialog"));
    }

    /** A config whose ads_click is no number turns ads off on the home screen, and the splash goes on home. */
    @Test
    public void aConfigWithABadClickCountTurnsAdsOffAndTheSplashStillGoesHome() {
        SpleshActivity splash = Robolectric.buildActivity(SpleshActivity.class).setup().get();
        // This drains the splash's own start of home, so the check below sees only the start that
        // follows onResponse.
        nextStarted();
        new SplashConfigResponseListener(splash, splash).onResponse(BAD_CLICKS);
        assertFalse(AdManager.adsEnabled);
        assertEquals(StartActivity.class.getName(), nextStarted().getComponent().getClassName());

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Ads are turned on first, so the assertion shows that AdConfigResponseListener turned
        // them off.
        AdManager.adsEnabled = true;
        new AdConfigResponseListener(start, start).onResponse(BAD_CLICKS);
        assertFalse(AdManager.adsEnabled);
    }
}
