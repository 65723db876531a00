package app.albetia.ui;

import android.view.View;
import android.widget.LinearLayout;

import zenneren.videodownloader.mediaplayer.R;
import ui.videolist.NativeAdAdapter;

/**
 * Runs on the main thread. It binds videoItems to recyclerView and toggles the empty view.
 */
public class UpdateListRunnable implements Runnable {
    public final LoadVideosTask task;  // Task that loaded the videos

    public UpdateListRunnable(LoadVideosTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A fragment that has left its screen gets no update.
        if (!task.fragment.isAdded()) {
            return;
        }
        // Find the "empty view" LinearLayout in the layout and assign it
        task.fragment.emptyView = (LinearLayout) task.view.findViewById(R.id.itemnotfound);

        // Initialize the adapter with video items and set up the callback for item details
        task.fragment.adapter = new NativeAdAdapter(task.fragment.requireActivity(), task.fragment.videoItems, new ItemDetailsListener(this));

        // Ensure the fragment is still attached before setting the adapter to the recycler view
        if (task.fragment.isAdded()) {
            // requireActivity() above already throws IllegalStateException when the fragment is
            // detached.
            task.fragment.recyclerView.setAdapter(task.fragment.adapter);
        }

        // Show or hide the empty view based on whether the adapter is empty
        task.fragment.emptyView.setVisibility(task.fragment.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
