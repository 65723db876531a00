package ui.videolist;

import android.os.Handler;
import android.util.Log;

public final class RemoveItemRunnable implements Runnable {

    public final ui.videolist.VideoListAdapter adapter;
    public final int position;
    public final Handler handler;

    public final void run() {
        ui.videolist.VideoListAdapter adapter = this.adapter;
        int position = this.position;
        Handler handler = this.handler;
        Log.e("aaaaa", "removeItemPosition:1 ");
        // getListIndex maps the adapter position to an index in videoList.
        Log.e("aaaaa", "removeItemPosition:12 " + adapter.toVideoIndex(position));
        // The list changes on the handler's thread, in the same step as the removal notice, so the
        // view never sees a shorter list than it was told of; the range rebind follows.
        handler.post(() -> {
            adapter.videoList.remove(adapter.toVideoIndex(position));
            adapter.notifyItemRemoved(position);
        });
        handler.post(new RangeChangedRunnable(adapter, position));
    }

    public RemoveItemRunnable(ui.videolist.VideoListAdapter adapter, int position, Handler handler) {
        this.adapter = adapter;
        this.position = position;
        this.handler = handler;
    }
}
