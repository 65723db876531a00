/*
 * Checks that DurationScroller multiplies a requested scroll duration by its speed factor: 250 ms
 * at 1.5 becomes 375 ms.
 */
package app.promo;

import static org.junit.Assert.assertEquals;

import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DurationScrollerTest {

    @Test
    public void promoPagerScrollTakesTheScaledDuration() {
        DurationScroller scroller = new DurationScroller(RuntimeEnvironment.getApplication(), new LinearInterpolator());
        scroller.speedFactor = 1.5;
        scroller.startScroll(0, 0, 100, 0, 250);
        assertEquals(375, scroller.getDuration());
    }
}
