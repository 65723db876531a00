/*
 * Stands in for the native crash session provider until a real one arrives through a Deferred.
 * Until then, reads fall back to a no-op session or false. Each openSession request is queued with
 * the Deferred and replayed on the real provider once it is available. The constructor registers a
 * LogEventsResetTask holding this object for the same availability event.
 */
package crashlytics.nativebridge;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

import app.storage.LogEventsResetTask;

import components.OptionalProvider;

import inject.Deferred;

import model.SessionData;

/**
 * A NativeSessionProvider that defers native session requests until the underlying
 * implementation is available.
 */
public final class DeferredNativeSessions implements NativeSessionProvider {
  /**
   * Shared session returned by getSession whenever no delegate is set; it declares no members of
   * its own.
   */
  public static final CrashlyticsNativeSession NO_OP =
      new NoOpNativeSession();

  /**
   * Starts null. Each method reads it once into a local, so the null check and the call use the
   * same value even if another thread sets it in between.
   */
  public final AtomicReference<NativeSessionProvider> delegate = new AtomicReference<>(null);
  public final Deferred<NativeSessionProvider>   pending;

  public DeferredNativeSessions(Deferred<NativeSessionProvider> pending) {
    // pending must also be an OptionalProvider, or construction throws ClassCastException.
    this.pending = pending;
    ((OptionalProvider) pending).whenAvailable(new LogEventsResetTask(this));
  }

  @NonNull
  @Override
  public CrashlyticsNativeSession getSession(@NonNull String sessionId) {
    final NativeSessionProvider delegate = this.delegate.get();
    return delegate == null ? NO_OP : delegate.getSession(sessionId);
  }

  @Override
  public void openSession
      (@NonNull String sessionId, @NonNull String generator, long startedAt, @NonNull SessionData settings) {
    // Open requests are not sent to a delegate that is already set; each one becomes a
    // DeferredSessionOpen queued on pending.
    final String message = "Deferring native open session: " + sessionId;
    // The message string is built even when verbose logging is off; only the log call is skipped.
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }

    ((OptionalProvider) pending).whenAvailable(new DeferredSessionOpen(sessionId, generator, startedAt, settings));
  }

  @Override
  public boolean isAvailable() {
    final NativeSessionProvider delegate = this.delegate.get();
    // No delegate counts as unavailable; otherwise the delegate's own answer is returned.
    return delegate != null && delegate.isAvailable();
  }

  @Override
  public boolean hasSessionFor(@NonNull String sessionId) {
    final NativeSessionProvider delegate = this.delegate.get();
    // Without a delegate no session is reported, even for an id passed to openSession.
    return delegate != null && delegate.hasSessionFor(sessionId);
  }

  public static final class NoOpNativeSession implements CrashlyticsNativeSession {

  }
}
