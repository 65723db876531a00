package app.storage;

import android.database.Cursor;

import java.util.List;

import events.Event;
import events.EventContext;

/**
 * Reads the rows of the events table (_id, transport_name, timestamp_ms, uptime_ms,
 * payload_encoding, payload, ...) into stored events of one context.
 */
public final class ReadEventsCallback implements LogEventStore.Callback {
    public final LogEventStore store;
    public final List events;
    public final EventContext context;

    public ReadEventsCallback(LogEventStore store, List events, EventContext context) {
        this.store = store;
        this.events = events;
        this.context = context;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            Event event = new Event(cursor.getString(1), cursor.getLong(2), cursor.getLong(3), cursor.getBlob(5), new java.util.HashMap<>());
            events.add(new SimpleStoredEvent(cursor.getLong(0), context, event));
        }
        return null;
    }
}
