/*
 * Holds two untyped values whose meaning depends on which callback is invoked. As a sort listener,
 * it saves the chosen sort order to preferences and then forwards it. As a database callback, it
 * reads up to the configured limit of events for one context, loads their metadata in a second
 * query, and rebuilds each event that has metadata so the metadata is attached.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import events.Event;
import events.EventContext;
import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.ui.dialog.SortDialog;

/**
 * Both fields change type with the interface. For onSortChanged they are a Context and a
 * SortDialog.OnSortChangeListener; for apply they are a LogEventStore and an EventContext. Calling the other
 * interface throws ClassCastException.
 */
public final class EventsWithMetadataQuery implements LogEventStore.Callback, SortDialog.OnSortChangeListener {
    public final Object context;
    public final Object listener;

    public EventsWithMetadataQuery(Object first, Object second) {
        this.context = first;
        this.listener = second;
    }

    @Override
    public void onSortChanged(int sortType, boolean ascending) {
        Context ctx = (Context) this.context;
        SortDialog.OnSortChangeListener sortListener = (SortDialog.OnSortChangeListener) this.listener;
        // Both preferences are written before the wrapped listener is told of the new order.
        PrefsHelper.putInt(ctx, "VIDEO_SORT_TYPE", sortType);
        PrefsHelper.putBoolean(ctx, "VIDEO_SORT_ASCENDING", ascending);
        sortListener.onSortChanged(sortType, ascending);
    }

    @Override
    public Object apply(Object input) {
        LogEventStore logEventStore = (LogEventStore) this.context;
        EventContext eventContext = (EventContext) this.listener;
        SQLiteDatabase database = (SQLiteDatabase) input;
        Objects.requireNonNull(logEventStore);
        ArrayList events = new ArrayList();
        // When no context id is found, no events query runs and the list stays empty.
        Long contextId = logEventStore.getContextId(database, eventContext);
        if (contextId != null) {
            // ReadEventsCallback is given the list that the rest of this method reads, and the
            // limit argument caps how many rows come back.
            LogEventStore.withCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(logEventStore.config.getQueryLimit())), new ReadEventsCallback(logEventStore, events, eventContext));
        }
        HashMap hashMap = new HashMap();
        // Builds the IN clause from the value each event returns from getTimestamp, which is also
        // the metadata map's key. For events returning 4 and 9, the clause is "event_id IN (4,9)".
        // With no events, the parentheses are empty.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((TransportContext) events.get(i)).getTimestamp());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        LogEventStore.withCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new MetricsUpdateCallbacks(hashMap));
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            TransportContext storedEvent = (TransportContext) listIterator.next();
            if (!hashMap.containsKey(storedEvent.getTimestamp())) {
                continue;
            } else {
                Event.Builder builder = storedEvent.getBackend().toBuilder();
                // Each map value is a set of name and value records, and each record is added to a
                // builder copied from the stored event. Events without metadata are left as read.
                for (LogEventStore.Metadata record : (Set<LogEventStore.Metadata>) hashMap.get(storedEvent.getTimestamp())) {
                    builder.addMetadata(record.name, record.value);
                }
                long timestamp = storedEvent.getTimestamp();
                EventContext priority = storedEvent.getPriority();
                Event event = builder.build();
                // Replacing through the iterator keeps the list order and carries over the same
                // getTimestamp and getPriority values.
                listIterator.set(new SimpleStoredEvent(timestamp, priority, event));
            }
        }
        return events;
    }
}
