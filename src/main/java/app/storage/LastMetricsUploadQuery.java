/*
 * Reads the last metrics upload time from the first row of global_log_event_state. It hands that
 * cursor, with the time given at construction, to MetricsStateMapper, which builds the
 * UploadWindow returned here.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

import scheduling.UploadWindow;

public final class LastMetricsUploadQuery implements LogEventStore.Callback {
    public final long nowMs;

    public LastMetricsUploadQuery(long now) {
        this.nowMs = now;
    }

    @Override
    public final Object apply(Object input) {
        long now = this.nowMs;
        return (UploadWindow) LogEventStore.withCursor(((SQLiteDatabase) input).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new MetricsStateMapper(now));
    }
}
