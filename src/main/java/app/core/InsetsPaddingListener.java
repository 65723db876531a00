/*
 * Applies system window insets to the video player's layout. The root view gets the top and bottom
 * insets as padding. Each side inset is then split into a padding part and a margin part, and both
 * control bars, the basic controls and the bottom button row, receive these values. The basic
 * controls also get basePadding added on every edge.
 */
package app.core;

import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import utils.ScreenUtils;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final VideoPlayerActivity activity;
    public final int basePadding;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        AppCompatActivity activity = this.activity;
        int basePadding = this.basePadding;
        LoudnessEnhancer loudnessEnhancer = VideoPlayerActivity.loudnessEnhancer;
        Objects.requireNonNull(activity);
        // With null insets nothing is changed, and null is returned.
        if (insets != null) {
            view.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
            int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
            int systemWindowInsetRight = insets.getSystemWindowInsetRight();
            int extraLeft;
            int extraRight;
            // Side insets matching the display cutout stay as padding, all others become margins
            if (Build.VERSION.SDK_INT >= 28 && insets.getDisplayCutout() != null) {
                // Example: a left inset of 80 with a cutout safe left inset of 80 keeps 80 as
                // padding and a margin of 0. A left inset of 40 with a safe left inset of 0 gives
                // padding 0 and a margin of 40.
                if (insets.getDisplayCutout().getSafeInsetLeft() == systemWindowInsetLeft) {
                    extraLeft = 0;
                } else {
                    extraLeft = systemWindowInsetLeft;
                    systemWindowInsetLeft = 0;
                }
                if (insets.getDisplayCutout().getSafeInsetRight() == systemWindowInsetRight) {
                    extraRight = 0;
                } else {
                    extraRight = systemWindowInsetRight;
                    systemWindowInsetRight = 0;
                }
            } else {
                // Below API 28, or when the window has no cutout, both sides take the margin path.
                extraLeft = systemWindowInsetLeft;
                systemWindowInsetLeft = 0;
                extraRight = systemWindowInsetRight;
                systemWindowInsetRight = 0;
            }
            View controlsView = activity.findViewById(R.id.exo_basic_controls);
            // With basePadding 8 and a kept left padding of 80, the controls get a left padding of
            // 88 and top and bottom padding of 8.
            controlsView.setPadding(systemWindowInsetLeft + basePadding, basePadding, systemWindowInsetRight + basePadding, basePadding);
            // The cast requires the controls' parent to be a FrameLayout; any other parent type
            // throws ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) controlsView.getLayoutParams();
            layoutParams.setMargins(extraLeft, 0, extraRight, 0);
            controlsView.setLayoutParams(layoutParams);
            View bottomButtonView = activity.findViewById(R.id.exo_bottom_button);
            // The bottom row gets no basePadding: only the kept side insets plus a fixed 15dp top
            // padding.
            bottomButtonView.setPadding(systemWindowInsetLeft, ScreenUtils.dp(15), systemWindowInsetRight, 0);
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) bottomButtonView.getLayoutParams();
            layoutParams1.setMargins(extraLeft, 0, extraRight, 0);
            bottomButtonView.setLayoutParams(layoutParams1);
            insets.consumeSystemWindowInsets();
        }
        return insets;
    }

    public InsetsPaddingListener(VideoPlayerActivity activity, int basePadding) {
        this.activity = activity;
        this.basePadding = basePadding;
    }
}
