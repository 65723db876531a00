/*
 * Holds three stateless callbacks, so its three shared instances behave alike. It logs the outcome
 * of a review info request, reports whether a cursor has any rows, and, as a reader factory,
 * supplies no readers.
 */
package app.storage;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Map;

import extractor.ReaderFactory;
import extractor.StreamReader;
import transport.Encoding;
import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

public final class RateAppHandler implements LogEventStore.Callback, ReaderFactory, OnCompleteListener<ReviewInfo> {
    public static final RateAppHandler INSTANCE_FIRST = new RateAppHandler();
    public static final RateAppHandler INSTANCE_SECOND = new RateAppHandler();
    public static final RateAppHandler INSTANCE_THIRD = new RateAppHandler();

    /**
     * The outcome is logged at error level whether or not the request succeeded.
     */
    @Override
    public void onComplete(Task<ReviewInfo> task) {
        int mode = StartActivity.galleryMode;
        // Logs the review result under the tag "aaaa".
        // A failed request (no Play Store) has no result: its error is logged instead.
        Log.e("aaaa", new StringBuilder("showRateApp: ").append(task.isSuccessful() ? task.getResult() : task.getException()).toString());
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        Encoding encoding = LogEventStore.ENCODING;
        // Returns true when the cursor holds one or more rows, and it does not move the cursor.
        return Boolean.valueOf(cursor.getCount() > 0);
    }

    @Override
    public StreamReader[] createReaders(Uri uri, Map map) {
        return buildRequests();
    }

    public StreamReader[] buildRequests() {
        // Returns a new empty array on each call, so callers get zero readers for any uri.
        return new StreamReader[0];
    }
}
