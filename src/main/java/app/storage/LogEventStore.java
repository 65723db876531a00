package app.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import events.EventContext;
import transport.Encoding;

/**
 * The event store of the transport pieces in app/storage: events, their metadata, their contexts
 * and the dropped-event counts, kept in a TransportDatabaseHelper database.
 */
public class LogEventStore {
    public static final Encoding ENCODING = new Encoding("proto");
    public static final app.transport.Logger logger = new app.transport.Logger("SQLiteEventStore");

    public final TransportDatabaseHelper helper;
    public final DefaultClock clock;
    public final Config config;

    public LogEventStore(TransportDatabaseHelper helper, DefaultClock clock, Config config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    /** Reads a cursor through the callback, then closes it. */
    public static Object withCursor(Cursor cursor, Callback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of the stored context, or null when it isn't stored. */
    public Long getContextId(SQLiteDatabase db, EventContext context) {
        return (Long) withCursor(db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)}, null, null, null),
                c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    /** Adds count to the dropped events of logSource for that reason. */
    public void recordDroppedEvents(int count, g2.c_2.a_2 reason, String logSource) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] args = {logSource, Integer.toString(reason.number)};
        boolean known = (Boolean) withCursor(db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args),
                c -> ((Cursor) c).getCount() > 0);
        if (known) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, logSource, reason.number});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.number);
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }

    /** Reads a cursor or a database into a result. */
    public interface Callback {
        Object apply(Object input);
    }

    /** One metadata entry of an event. */
    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value, Object unused) {
            this.name = name;
            this.value = value;
        }
    }

    /** Limits of the store. */
    public static final class Config {
        public final int queryLimit;

        public Config(int queryLimit) {
            this.queryLimit = queryLimit;
        }

        public int getQueryLimit() {
            return queryLimit;
        }
    }
}
