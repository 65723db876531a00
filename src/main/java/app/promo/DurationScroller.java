/*
 * Scroller that multiplies every scroll duration by speedFactor, which starts at 1.0 and so leaves
 * timing unchanged.
 */
package app.promo;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {

    public double speedFactor = 1.0;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The cast truncates the product: 250 ms at factor 1.5 gives 375, and at 0.5 gives 125.
        super.startScroll(startX, startY, dx, dy, (int) (duration * speedFactor));
    }
}
