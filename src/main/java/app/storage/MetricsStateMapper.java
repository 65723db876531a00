/*
 * Builds an UploadWindow from the long in column 0 and the time given at construction.
 */
package app.storage;

import android.database.Cursor;

import scheduling.UploadWindow;

public final class MetricsStateMapper implements LogEventStore.Callback {
    public final long nowMs;

    public MetricsStateMapper(long now) {
        this.nowMs = now;
    }

    @Override
    public final Object apply(Object input) {
        long now = this.nowMs;
        Cursor cursor = (Cursor) input;
        // The result of moveToNext is not checked, so the cursor must hold at least one row.
        cursor.moveToNext();
        return new UploadWindow(cursor.getLong(0), now);
    }
}
