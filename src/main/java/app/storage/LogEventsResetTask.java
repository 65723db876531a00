package app.storage;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Objects;

import p2.s0_2;

public final class LogEventsResetTask implements LogEventStore.Callback, i3.s_2.g_2, m8.a_2.a_3 {

    public final Object target;

    public LogEventsResetTask(Object target) {
        this.target = target;
    }

    /**
     * Maps candidate.e(subject) to 1 for true and 0 for false.
     */
    @Override
    public int a(Object arg) {
        s0_2 subject = (s0_2) target;
        i3.n_2 candidate = (i3.n_2) arg;
        int result = -1;
        try {
            result = candidate.e(subject) ? 1 : 0;
        } catch (i3.s_2.c_2 e) {
            // a failed check is reported as -1
        }
        return result;
    }

    /**
     * Clears every dropped-event count, then stamps last_metrics_upload_ms with the store clock's
     * current reading.
     */
    @Override
    public Object apply(Object input) {
        LogEventStore store = (LogEventStore) target;
        SQLiteDatabase db = (SQLiteDatabase) input;
        Objects.requireNonNull(store);
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        // The time is concatenated into the SQL text rather than bound as an argument.
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.a()).execute();
        return null;
    }

    @Override
    public void b(m8.b_2 analyticsConnector) {
        o7.c_2 proxy = (o7.c_2) target;
        Objects.requireNonNull(proxy);
        // Logs only when the tag is enabled at DEBUG level, which is 3.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.b.set((o7.a_2) analyticsConnector.get());
    }
}
