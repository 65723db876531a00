/*
 * Schema migration that adds a nullable extras BLOB column to transport_contexts and makes the
 * unique index cover (backend_name, priority, extras).
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

public final class ContextsExtrasMigration implements TransportDatabaseHelper.Migration {

  public static final ContextsExtrasMigration INSTANCE = new ContextsExtrasMigration();

  @Override
  public final void migrate(SQLiteDatabase db) {
    // Existing rows get NULL for extras.
    db.execSQL(
        "ALTER TABLE "
            + "transport_contexts"
            + " ADD COLUMN extras BLOB");

    // replaces the old index with one that also covers the new extras column
    db.execSQL(
        "CREATE UNIQUE INDEX contexts_backend_priority_extras"
            + " on "
            + "transport_contexts"
            + "(backend_name, priority, extras)");

    // The old index is dropped only after the wider one has been created.
    db.execSQL("DROP INDEX " + "contexts_backend_priority");
  }
}
