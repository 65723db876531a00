/*
 * One class that fills three callback roles, and the type of target depends on which role is
 * called. score needs a Format, apply needs a LogEventStore, and onReady needs a
 * DeferredNativeSessions. Calling a method whose role does not match target throws
 * ClassCastException.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Objects;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.firebase.inject.Provider;

import app.mediacodec.CodecRegistry;
import crashlytics.nativebridge.DeferredNativeSessions;
import crashlytics.nativebridge.NativeSessionProvider;
import inject.Deferred;

public final class LogEventsResetTask implements LogEventStore.Callback, CodecRegistry.Scorer, Deferred.Handler {

    public final Object target;

    public LogEventsResetTask(Object target) {
        this.target = target;
    }

    /**
     * Maps candidate.isFormatSupported(subject) to 1 for true and 0 for false.
     */
    @Override
    public int score(Object arg) {
        Format subject = (Format) target;
        MediaCodecInfo candidate = (MediaCodecInfo) arg;
        // Keeps the value -1 if isFormatSupported throws, so callers get three possible scores: 1,
        // 0 or -1.
        int result = -1;
        try {
            result = candidate.isFormatSupported(subject) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            // a failed check is reported as -1
        }
        return result;
    }

    @Override
    public Object apply(Object input) {
        LogEventStore store = (LogEventStore) target;
        SQLiteDatabase db = (SQLiteDatabase) input;
        Objects.requireNonNull(store);
        // Clears every dropped-event row first, then stamps the reset time, so the stored counts
        // and the stored upload time describe the same moment.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        // The clock's current time is joined into the SQL text as a numeric literal.
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        return null;
    }

    @Override
    public void onReady(Provider analyticsConnector) {
        DeferredNativeSessions proxy = (DeferredNativeSessions) target;
        Objects.requireNonNull(proxy);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Resolves the provider once it is ready and places the native session provider in the
        // proxy's delegate.
        proxy.delegate.set((NativeSessionProvider) analyticsConnector.get());
    }
}
