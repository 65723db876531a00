package zenneren.videodownloader.mediaplayer.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import zenneren.videodownloader.mediaplayer.StartSupport;
import zenneren.videodownloader.mediaplayer.R;

@RunWith(RobolectricTestRunner.class)
public class PlayStoreActivityTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void listsTheServedAppsAndATapOpensTheLink() throws Exception {
        StartSupport.startServer();
        PlayStoreActivity activity = Robolectric.buildActivity(PlayStoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_apps);
        // The adapter appears only after the served data comes back, so this loop alternates real
        // sleeps with main-looper runs. It allows up to 100 rounds of 50 ms, about 5 s in all.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list is laid out at 480 by 800 so that it binds its rows and getChildAt(0) is the
        // first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(5, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Music Box", ((TextView) first.findViewById(R.id.txt_app_name)).getText().toString());
        // The four promo pages: the first shows the first app.
        assertEquals("Music Box", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());

        first.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.musicbox", opened.getDataString());
    }
}
