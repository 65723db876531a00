/*
 * A callback told of an overlay result, its downscaled flag and a context.
 */
package app.callback;

import android.content.Context;

public interface OverlayListener {
    void onOverlay(boolean isDownscaled, Context context, OverlayInfo result);
}
