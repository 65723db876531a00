/*
 * Tests AdManager's gate before opening a screen and its recursive delete. One test sets the show
 * count at the threshold and checks that, with no ad filled, the loading dialog closes and the
 * target screen still starts. Another starts below the threshold and expects the screen to open at
 * once with the count increased. A third builds a small folder tree and checks the freed-bytes
 * total. AdManager's fields are static, so each test resets them afterwards.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @After
    public void reset() {
        // The fields are static and would otherwise leak into the next test.
        AdManager.adsEnabled = false;
        AdManager.showCount = 3;
    }

    @Test
    public void interstitialGateOpensTheScreenAfterBothLoadsFindNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent target = new Intent(activity, Activity.class);
        AdManager.adsEnabled = true;
        // Starting at showThreshold puts this call on the ad path, while the second test's start
        // at 0 opens at once.
        AdManager.showCount = AdManager.showThreshold;

        AdManager.showInterstitialOrStart(activity, target);
        // The latest dialog is the loading dialog shown while the ad is requested.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The loading dialog waits for the ad; nothing has opened yet.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // First unit: no fill -> retry on interstitialAdUnitId: no fill -> the screen opens.
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper runs, the dialog is gone, the target has started and no ad is
        // kept.
        assertFalse(dialog.isShowing());
        assertEquals(target, shadowOf(activity).getNextStartedActivity());
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void belowTheThresholdTheScreenOpensAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent target = new Intent(activity, Activity.class);
        AdManager.adsEnabled = true;
        // Below the threshold: the screen opens without an ad and the count goes from 0 to 1.
        AdManager.showCount = 0;

        AdManager.showInterstitialOrStart(activity, target);
        assertEquals(target, shadowOf(activity).getNextStartedActivity());
        assertEquals(1, AdManager.showCount);
    }

    @Test
    public void deletingAFolderCountsEachFileAndFolderOnce() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old");
        File inner = new File(folder, "inner");
        inner.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "a.mp4"))) {
            out.write(new byte[100]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(inner, "b.mp4"))) {
            out.write(new byte[50]);
        }
        // The two files hold 100 and 50 bytes; each directory adds whatever File.length reports
        // for it, so those sizes are read rather than written out.
        long expected = 150 + folder.length() + inner.length();
        // The total is static and shared, so it is cleared before counting.
        AdManager.deletedBytes = 0;

        // Two files and two directories are removed, and each adds its size once.
        assertTrue(AdManager.deleteRecursively(folder));
        assertFalse(folder.exists());
        assertEquals(expected, AdManager.deletedBytes);
    }
}
