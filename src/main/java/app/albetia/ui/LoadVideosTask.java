package app.albetia.ui;

import android.os.Handler;
import android.view.View;

/**
 * Loads the list off the main thread, then posts UpdateListRunnable to the handler.
 */
public class LoadVideosTask implements Runnable {
    public final TrimmedVideosFragment fragment;
    public final Handler handler;
    public final View view;

    public LoadVideosTask(TrimmedVideosFragment fragment, Handler handler, View view) {
        this.fragment = fragment;
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void run() {
        // Ensure the fragment is still attached before loading videos
        if (fragment.isAdded()) {
            // The post below happens even when the fragment is detached.
            fragment.loadVideos(fragment.requireActivity());
        }
        // Updating UI on the main thread
        handler.post(new UpdateListRunnable(this));
    }
}
