/*
 * Finishes the overlay fade begun by VideoPlayerOverlayListener: at the end the overlay becomes
 * GONE (8) and its alpha goes back to 1, so it is opaque when next shown.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class HideViewAnimatorListener extends AnimatorListenerAdapter {
    public final VideoPlayerOverlayListener owner;

    public HideViewAnimatorListener(VideoPlayerOverlayListener outerClass) {
        this.owner = outerClass;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.activity.overlayView.setVisibility(8);
        this.owner.activity.overlayView.setAlpha(1.0f);
    }
}
