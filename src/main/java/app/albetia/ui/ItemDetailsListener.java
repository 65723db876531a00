package app.albetia.ui;

import android.util.Log;

import ads.ResultCallback;

/**
 * Adapter tap callback. It opens the details sheet for the tapped position and path.
 */
public class ItemDetailsListener implements ResultCallback {
    public final UpdateListRunnable runnable;

    public ItemDetailsListener(UpdateListRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onResult(int position, String path) {
        // Log the details of the item and show details dialog
        Log.e("aaaaaa", "details: " + position);
        runnable.task.fragment.showDetailsDialog(position, path);
    }
}
