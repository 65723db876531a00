/*
 * Schema migration that adds a payload_encoding TEXT column to the events table; existing rows
 * read NULL in that column until they are rewritten.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

public final class EventsPayloadEncodingMigration implements TransportDatabaseHelper.Migration {

    public static final EventsPayloadEncodingMigration INSTANCE = new EventsPayloadEncodingMigration();

    @Override
    public final void migrate(SQLiteDatabase db) {
        db.execSQL(
                "ALTER TABLE "
                        + "events"
                        + " ADD COLUMN payload_encoding TEXT");
    }
}
