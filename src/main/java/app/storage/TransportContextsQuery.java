/*
 * All three shared instances are stateless. It lists transport contexts from the database,
 * supplies one transport stream reader per request, and receives analytics events.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import analytics.AnalyticsCallback;
import common.Flags;
import common.Listeners;
import common.TimeOffset;
import extractor.ReaderFactory;
import extractor.StreamReader;
import mpegts.PayloadFactory;
import mpegts.TransportStreamReader;
import transport.Encoding;

public final class TransportContextsQuery implements LogEventStore.Callback, Listeners.Event, ReaderFactory {
    public static final TransportContextsQuery CONTEXTS_FIRST = new TransportContextsQuery();
    public static final TransportContextsQuery CONTEXTS_SECOND = new TransportContextsQuery();
    public static final TransportContextsQuery CONTEXTS_THIRD = new TransportContextsQuery();

    public StreamReader[] buildRequests() {
        // Builds a fresh one-element reader array on every call.
        return new StreamReader[]{new TransportStreamReader(1, new TimeOffset(0L), new PayloadFactory(0), 112800)};
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        Encoding encoding = LogEventStore.ENCODING;
        // The join with events, plus distinct, returns each context that has at least one stored
        // event exactly once. Contexts with no events are left out.
        return (List) LogEventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), androidx.room.m_2.u);
    }

    @Override
    public StreamReader[] createReaders(Uri uri, Map map) {
        return buildRequests();
    }

    @Override
    public void invoke(Object result, Flags flags) {
        // The cast throws ClassCastException if result is not an AnalyticsCallback, and nothing
        // else is done with it.
        AnalyticsCallback callback = (AnalyticsCallback) result;
    }
}
