package app.callback;

import android.os.Bundle;

/** Told of a named event with a bundle. */
public interface BundleEventListener {
    void onBundleEvent(String event, Bundle bundle);
}
