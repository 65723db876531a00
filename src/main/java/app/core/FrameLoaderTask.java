/*
 * Builds the thumbnail strip for the video cutter. run takes six frames at even steps through the
 * video from the activity's retriever. Glide scales each one to 80x80 with no disk cache and
 * appends it to the shared bitmaps list. After queuing those requests, it posts to the UI thread
 * the setup of a horizontal RecyclerView whose BitmapAdapter wraps that same list, and then the
 * retriever's release.
 */
package app.core;

import android.util.Log;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.videolist.BitmapAdapter;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

public class FrameLoaderTask implements Runnable {
    public final VideoCutterActivity cutterActivity;
    public final long durationMs;
    /**
     * The same list is filled by Glide callbacks and handed to the adapter, so it is the one store
     * for the strip.
     */
    public final List bitmaps;

    public FrameLoaderTask(VideoCutterActivity cutterActivity, long durationMs, List bitmaps) {
        this.cutterActivity = cutterActivity;
        this.durationMs = durationMs;
        this.bitmaps = bitmaps;
    }

    @Override
    public void run() {
        // durationMs is in milliseconds and getFrameAtTime takes microseconds, hence the factor
        // 1000. Example: 12000 ms gives an interval of 2,000,000 µs, so frames are taken at 0, 2,
        // 4, 6, 8 and 10 s and the end is never sampled. A zero duration takes all six at 0.
        long totalDurationUs = durationMs * 1000;
        long interval = totalDurationUs / 6;
        long timeUs = 0;
        for (int i = 1; i <= 6; i++) {
            // getFrameAtTime runs right here on the calling thread as the argument to load, so all
            // six extractions end before the release below is posted; only Glide's scaling is
            // asynchronous. OPTION_CLOSEST_SYNC yields the sync frame nearest the time, not the
            // exact frame.
            com.bumptech.glide.Glide.with(cutterActivity).asBitmap()
                    .load(cutterActivity.retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .override(80, 80)
                    .listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            // Each delivered bitmap is appended to the same list that the adapter
                            // receives below. Each is added on the UI thread and the adapter, once
                            // attached, is told, so a frame that arrives later still shows.
                            cutterActivity.runOnUiThread(() -> {
                                bitmaps.add(resource);
                                if (cutterActivity.recyclerView != null && cutterActivity.recyclerView.getAdapter() != null) {
                                    cutterActivity.recyclerView.getAdapter().notifyItemInserted(bitmaps.size() - 1);
                                }
                            });
                            // Returning true tells Glide the listener has consumed the bitmap, so
                            // it is not also passed on to the target that submit created.
                            return true;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide treat the failure as usual; the frame is
                            // simply absent, so the strip may hold fewer than six items.
                            return false;
                        }
                    })
                    .submit();
            timeUs += interval;
        }
        cutterActivity.runOnUiThread(new Runnable() {
            public void run() {
                cutterActivity.recyclerView = cutterActivity.findViewById(R.id.imagelistt);
                BitmapAdapter bitmapAdapter = new BitmapAdapter(bitmaps, cutterActivity);
                cutterActivity.recyclerView.setHasFixedSize(true);
                // reverseLayout true lays the items out from the end edge, so the frame at 0 s
                // sits at the end side of the strip.
                cutterActivity.recyclerView.setLayoutManager(new LinearLayoutManager(cutterActivity, RecyclerView.HORIZONTAL, true));
                cutterActivity.recyclerView.setAdapter(bitmapAdapter);
                try {
                    // Every frame has already been extracted by the time this runs, so releasing
                    // here cuts none short; a failure is only logged.
                    cutterActivity.retriever.release();
                } catch (java.io.IOException e) {
                    Log.e("aaaa", "release: " + e.getMessage());
                }
            }
        });
    }
}
