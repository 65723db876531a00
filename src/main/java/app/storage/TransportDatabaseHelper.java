/*
 * Creates the SQLite schema for the event store in a single onCreate pass. Base tables go first,
 * then the two migration steps run in a fixed order, then later columns and tables are added.
 * onUpgrade does nothing, so schema changes reach only databases created from scratch.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of LogEventStore. The first schema is created, then the migrations bring it up to
 * the current one.
 */
public class TransportDatabaseHelper extends SQLiteOpenHelper {
    /** The schema version (TableNameSupplier hands it to TransportDatabaseHelperFactory). */
    public static final int TABLE_NAME = 4;

    /**
     * No cursor factory is passed, so queries use SQLite's default cursors; version decides
     * whether onCreate or onUpgrade runs.
     */
    public TransportDatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A foreign key may name transport_contexts before that table exists, because SQLite
        // checks foreign key targets only when rows are written; ON DELETE CASCADE removes a
        // context's events with it.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER,"
                + " num_attempts INTEGER NOT NULL, FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        // Metadata rows depend on their event and are deleted along with it.
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL,"
                + " value TEXT NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL,"
                + " next_request_ms INTEGER NOT NULL)");
        // The unique index allows at most one context row per backend_name and priority pair.
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority on transport_contexts(backend_name, priority)");
        // These migrations run against the tables just created, so they must stay after the CREATE
        // statements and in this order.
        ContextsExtrasMigration.INSTANCE.migrate(db);
        EventsPayloadEncodingMigration.INSTANCE.migrate(db);
        // Existing and future rows get inline = 1 unless an insert sets it.
        db.execSQL("ALTER TABLE events ADD COLUMN inline BOOLEAN NOT NULL DEFAULT 1");
        // The primary key keeps a single counter row for each log_source and reason pair.
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        // Seeds the table's only row with the creation time in epoch milliseconds.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{System.currentTimeMillis()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** One step of the schema. */
    public interface Migration {
        /**
         * Changes the given database in place.
         */
        void migrate(SQLiteDatabase db);
    }
}
