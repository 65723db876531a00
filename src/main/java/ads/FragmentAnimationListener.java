/*
 * Lifts a fragment's view above its siblings while an animation runs, then restores the elevation
 * it had before. onAnimationStart saves the view's translationZ in savedTranslationZ, and
 * onAnimationEnd writes that value back.
 */
package ads;

import android.view.View;
import android.view.animation.Animation;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

public class FragmentAnimationListener implements Animation.AnimationListener {

    public final Fragment fragment;
    public float savedTranslationZ;

    public FragmentAnimationListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

        // Both callbacks act only while the fragment still has a view and is not detached;
        // otherwise the elevation is neither saved nor changed.
        if (fragment.getView() != null && !fragment.isDetached()) {

            savedTranslationZ = ViewCompat.getTranslationZ(fragment.getView());
            ViewCompat.setTranslationZ(fragment.getView(), 100f);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (fragment.getView() != null && !fragment.isDetached()) {

            View view = fragment.getView();
            // The restore runs 16 ms later, about one frame at 60 Hz, on the same view captured
            // here.
            view.postDelayed(() -> {
                ViewCompat.setTranslationZ(view, savedTranslationZ);
            }, 16L);
        }

    }
}
