/*
 * Checks that the feedback screen posts its email and suggestion fields to the server that
 * StartSupport starts, then shows a thanks toast and finishes. The server is stopped after each
 * test.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;
import zenneren.videodownloader.mediaplayer.StartSupport;
import zenneren.videodownloader.mediaplayer.R;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void sendReachesTheServerThenThanksAndCloses() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        StartSupport.startServer();
        // The server's entry count is noted first, so the new form is found by index whatever
        // earlier tests stored.
        int before = StandInServer.feedback.size();
        ((EditText) activity.findViewById(R.id.et_email)).setText("ann@example.org");
        ((EditText) activity.findViewById(R.id.et_suggestion)).setText("More themes, please");
        activity.findViewById(R.id.btn_send).performClick();
        // Polls up to 100 times at 50 ms each, about five seconds, and idles the main looper each
        // time so the response callback posted there can run and finish the activity.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("Successfully Send Your Feedback", ShadowToast.getTextOfLatestToast());
        Map<String, String> form = StandInServer.feedback.get(before);
        assertEquals("ann@example.org", form.get("email"));
        // The suggestion text arrives under the "summary" key, and the form also carries the app's
        // package name.
        assertEquals("More themes, please", form.get("summary"));
        assertEquals(activity.getPackageName(), form.get("package_name"));
    }
}
