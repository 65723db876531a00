package app.core;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.videolist.BitmapAdapter;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

/**
 * Takes six evenly spaced frames from cutterActivity.retriever into bitmaps, then shows them in
 * the imagelistt list on the UI thread.
 */
public class FrameLoaderTask implements Runnable {
    public final VideoCutterActivity cutterActivity;
    public final long durationMs;
    public final List bitmaps;

    public FrameLoaderTask(VideoCutterActivity cutterActivity, long durationMs, List bitmaps) {
        this.cutterActivity = cutterActivity;
        this.durationMs = durationMs;
        this.bitmaps = bitmaps;
    }

    @Override
    public void run() {
        // getFrameAtTime takes microseconds. For example, 12,000 ms gives 12,000,000 µs and an
        // interval of 2,000,000, so frames are taken at 0, 2, 4, 6, 8 and 10 s and the last is one
        // interval short of the end. Under 1 ms, the interval is 0 and all six frames come from 0.
        long totalDurationUs = durationMs * 1000;
        long interval = totalDurationUs / 6;
        long timeUs = 0;
        for (int i = 1; i <= 6; i++) {
            com.bumptech.glide.j_2 glideRequestManager = com.bumptech.glide.b_2.g(cutterActivity);
            com.bumptech.glide.i_2 requestBuilder = new com.bumptech.glide.i_2(glideRequestManager.s_3, glideRequestManager, Bitmap.class, glideRequestManager.t)
                    .a(com.bumptech.glide.j_2.C)
                    .C(cutterActivity.retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC))
                    .a(i0.h_2.u(s.k.a))
                    .a(new i0.h_2().i(80, 80))
                    .B(new i0.g_2() {
                        @Override
                        public boolean d(Object resource, Object model, j0.h_2 target, q.a_2 dataSource, boolean isFirstResource) {
                            Bitmap bitmapResourceObject = (Bitmap) resource;
                            // Each delivered bitmap is appended to the same list that the adapter
                            // receives below.
                            bitmaps.add(bitmapResourceObject);
                            return true;
                        }

                        @Override
                        public boolean i(@Nullable s.q_2 e, Object model, j0.h_2 target, boolean isFirstResource) {
                            return false;
                        }
                    });
            i0.f_2 requestFutureTarget = new i0.f_2(Integer.MIN_VALUE, Integer.MIN_VALUE);
            requestBuilder.z(requestFutureTarget, requestFutureTarget, requestBuilder, m0.e_2.b);
            timeUs += interval;
        }
        // Views may only be touched on the main thread.
        cutterActivity.runOnUiThread(new Runnable() {
            public void run() {
                cutterActivity.recyclerView = cutterActivity.findViewById(R.id.imagelistt);
                BitmapAdapter bitmapAdapter = new BitmapAdapter(bitmaps, cutterActivity);
                cutterActivity.recyclerView.setHasFixedSize(true);
                // reverseLayout is true, so items are laid out starting from the end.
                cutterActivity.recyclerView.setLayoutManager(new LinearLayoutManager(cutterActivity, RecyclerView.HORIZONTAL, true));
                cutterActivity.recyclerView.setAdapter(bitmapAdapter);
                // Released only after every getFrameAtTime call in the loop has returned. The
                // retriever cannot be used again afterwards.
                cutterActivity.retriever.release();
            }
        });
    }
}
