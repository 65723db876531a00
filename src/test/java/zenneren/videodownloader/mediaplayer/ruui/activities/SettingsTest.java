/*
 * Walks each Settings row in one test: the version label, clearing the cache (which deletes a real
 * file and shows a toast), the feedback and more rows that start their screens, and back, which
 * finishes the activity.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.more.PlayStoreActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void rowsDoWhatTheySay() throws Exception {
        Settings activity = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals("Version :- 1.0", ((TextView) activity.findViewById(R.id.versioncode)).getText().toString());

        File cached = new File(activity.getCacheDir(), "thumb.jpg");
        // A real file in getCacheDir lets the clear be seen on disk.
        assertTrue(cached.createNewFile());
        activity.findViewById(R.id.clearcatche).performClick();
        assertFalse(cached.exists());
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.feedback).performClick();
        // Each started intent is read right after its click, so every intent is paired with the
        // row that started it.
        assertEquals(FeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.more_btn).performClick();
        assertEquals(PlayStoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
