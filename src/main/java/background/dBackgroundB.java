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
public final class dBackgroundB implements Runnable {
    public final ActVideoTrimmer trimmer;
    public final int kind;

    public dBackgroundB(ActVideoTrimmer trimmer, int kind) {
        this.trimmer = trimmer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            return;
        }
        final ActVideoTrimmer t = trimmer;
        t.sourceUri = Uri.parse(t.extras.getString(UriHelper.TRIM_VIDEO_URI));
        final Bitmap[] thumbnails = new Bitmap[t.thumbnailImages.length];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(t, t.sourceUri);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            t.duration = ms == null ? 0 : Long.parseLong(ms) / 1000;
            for (int i = 0; i < thumbnails.length; i++) {
                thumbnails[i] = retriever.getFrameAtTime(t.duration * 1000000L * i / thumbnails.length);
            }
            retriever.release();
        } catch (Exception e) {
            Log.e("VIDEO_TRIMMER ::", "prepare: " + e.getMessage());
        }
        t.trimStart = 0;
        t.trimEnd = t.duration;
        t.isValidRange = t.duration > 0;
        t.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < thumbnails.length; i++) {
                    if (thumbnails[i] != null) t.thumbnailImages[i].setImageBitmap(thumbnails[i]);
                }
                t.circularProgress.setVisibility(View.GONE);
                t.seekBarController.setMaxValue(t.duration).apply();
                t.rangeSeekBar.setMaxValue(t.duration).setMaxStartValue(t.duration).apply();
                t.rangeSeekBar.setOnRangeSeekbarChangeListener(new MetricsUpdateCallbacks(t));
                t.playPauseImage.setOnClickListener(new TrimClickListener(t));
                t.playerView.setOnClickListener(new TrimClickListener(t));
                if (t.player != null) {
                    t.player.addListener(new PlayerEventListener(t));
                    t.player.setMediaItem(MediaItem.fromUri(t.sourceUri));
                    t.player.prepare();
                }
            }
        });
    }
}
