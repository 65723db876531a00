/*
 * Runs the trimmer's media setup, but only for kind 2; every other kind returns at once. On the
 * calling thread it reads the source URI from the extras, takes the duration and a set of
 * thumbnails with MediaMetadataRetriever, and writes the range fields into the trimmer. It then
 * posts to the UI thread, which shows the thumbnails, sets the bar maxima, attaches listeners and
 * prepares the player. The UI block reads only values that were written before it was posted.
 */
package background;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.MediaItem;

import app.callbacks.PlayerEventListener;
import app.callbacks.TrimClickListener;
import app.callbacks.UriHelper;
import app.storage.MetricsUpdateCallbacks;
import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

/**
 * Background work of the trimmer; kind 2 prepares the media: it reads the video's duration and
 * thumbnails off the main thread, then sets the range bars, the listeners and the player source.
 */
public final class PrepareMediaTask implements Runnable {
    public final ActVideoTrimmer trimmer;
    public final int kind;

    public PrepareMediaTask(ActVideoTrimmer trimmer, int kind) {
        this.trimmer = trimmer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind makes the task do nothing.
        if (kind != 2) {
            return;
        }
        trimmer.sourceUri = Uri.parse(trimmer.extras.getString(UriHelper.TRIM_VIDEO_URI));
        final Bitmap[] thumbnails = new Bitmap[trimmer.thumbnailImages.length];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(trimmer, trimmer.sourceUri);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Turns milliseconds into whole seconds with integer division: "125400" gives 125.
            // Missing metadata gives 0.
            trimmer.duration = ms == null ? 0 : Long.parseLong(ms) / 1000;
            for (int i = 0; i < thumbnails.length; i++) {
                // Frames are spaced evenly in microseconds. With duration 125 and 8 images, i = 1
                // asks for 125 * 1000000 / 8 = 15625000 µs, which is 15.625 s. The first frame is
                // always at time 0.
                thumbnails[i] = retriever.getFrameAtTime(trimmer.duration * 1000000L * i / thumbnails.length);
            }
            retriever.release();
        } catch (Exception e) {
            // A failure is only logged. Thumbnails not yet taken stay null, and duration keeps its
            // previous value.
            Log.e("VIDEO_TRIMMER ::", "prepare: " + e.getMessage());
        }
        trimmer.trimStart = 0;
        trimmer.trimEnd = trimmer.duration;
        // A zero duration marks the range as invalid.
        trimmer.isValidRange = trimmer.duration > 0;
        trimmer.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < thumbnails.length; i++) {
                    // Null frames are skipped, so those image views keep whatever they showed
                    // before.
                    if (thumbnails[i] != null) trimmer.thumbnailImages[i].setImageBitmap(thumbnails[i]);
                }
                trimmer.circularProgress.setVisibility(View.GONE);
                // Both bars are scaled to the duration in seconds, and the range's end handle
                // starts at the far end.
                trimmer.seekBarController.setMaxValue(trimmer.duration).apply();
                trimmer.rangeSeekBar.setMaxValue(trimmer.duration).setMaxStartValue(trimmer.duration).apply();
                trimmer.rangeSeekBar.setOnRangeSeekbarChangeListener(new MetricsUpdateCallbacks(trimmer));
                trimmer.playPauseImage.setOnClickListener(new TrimClickListener(trimmer));
                trimmer.playerView.setOnClickListener(new TrimClickListener(trimmer));
                // Without a player the click listeners are still set, but no media is loaded.
                if (trimmer.player != null) {
                    trimmer.player.addListener(new PlayerEventListener(trimmer));
                    trimmer.player.setMediaItem(MediaItem.fromUri(trimmer.sourceUri));
                    trimmer.player.prepare();
                }
            }
        });
    }
}
