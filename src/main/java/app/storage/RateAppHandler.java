package app.storage;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.Map;

import extractor.ReaderFactory;
import extractor.StreamReader;
import review.CompleteListener;
import review.ReviewTask;
import transport.Encoding;
import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

/**
 * The three instances are interchangeable; none holds state.
 */
public final class RateAppHandler implements LogEventStore.Callback, ReaderFactory, CompleteListener {
    public static final RateAppHandler INSTANCE_FIRST = new RateAppHandler();
    public static final RateAppHandler INSTANCE_SECOND = new RateAppHandler();
    public static final RateAppHandler INSTANCE_THIRD = new RateAppHandler();

    @Override
    public void onComplete(ReviewTask task) {
        int mode = StartActivity.galleryMode;
        // Logs the review result under the tag "aaaa".
        Log.e("aaaa", android.support.v4.media.e_2.c("showRateApp: ").append(task.getResult()).toString());
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        Encoding encoding = LogEventStore.ENCODING;
        // True when the cursor has at least one row; the cursor position is not moved.
        return Boolean.valueOf(cursor.getCount() > 0);
    }

    @Override
    public StreamReader[] createReaders(Uri uri, Map map) {
        return buildRequests();
    }

    public StreamReader[] buildRequests() {
        // Returns no readers, so this factory never yields one.
        return new StreamReader[0];
    }
}
