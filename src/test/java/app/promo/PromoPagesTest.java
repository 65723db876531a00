/*
 * Checks that each page of AppPagerAdapter shows the app at its own index from
 * AdManager.nativeAds. The test fills the shared list with four apps, then attaches each page to
 * an activity and reads its title view.
 */
package app.promo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.R;

@RunWith(RobolectricTestRunner.class)
public class PromoPagesTest {

    @Test
    public void withFourAppsEachPageShowsItsOwn() {
        // The list is static and shared, so it is cleared before the four apps are added.
        AdManager.nativeAds.clear();
        for (int i = 0; i < 4; i++) {
            AppInfo app = new AppInfo();
            app.title = "App " + i;
            app.appLink = "https://example.org/" + i;
            AdManager.nativeAds.add(app);
        }
        AppPagerAdapter pages = new AppPagerAdapter(null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (int i = 0; i < 4; i++) {
            Fragment page = pages.getItem(i);
            // commitNow attaches the page at once, so requireView has a view in the next line.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            assertEquals("App " + i, ((TextView) page.requireView().findViewById(R.id.txt_title)).getText().toString());
        }
    }
}
