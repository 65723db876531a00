/*
 * Rebinds rows from the given position onward. RemoveItemRunnable posts it after the removal so
 * positions after the removed row are refreshed.
 */
package ui.videolist;

public final class RangeChangedRunnable implements Runnable {

    public final ui.videolist.VideoListAdapter adapter;
    public final int position;

    public final void run() {
        this.adapter.notifyItemRangeChanged(this.position, this.adapter.getItemCount());
    }

    public RangeChangedRunnable(ui.videolist.VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
