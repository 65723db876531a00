/*
 * Deferred handler that holds one openSession request's arguments and, when the provider is ready,
 * casts the provided value to NativeSessionProvider and opens the session on it with those same
 * arguments.
 */
package crashlytics.nativebridge;

import inject.Deferred;
import com.google.firebase.inject.Provider;

import model.SessionData;

public final class DeferredSessionOpen implements Deferred.Handler {
  public final String  sessionId;
  public final String  generator;
  public final long startedAt;
  public final SessionData      settings;

  public DeferredSessionOpen(
      String sessionId, String generator, long startedAt, SessionData settings
  ) {
    this.sessionId = sessionId;
    this.generator = generator;
    this.startedAt = startedAt;
    this.settings = settings;
  }

  @Override
  public void onReady(Provider provider) {
    ((NativeSessionProvider) provider.get()).openSession(sessionId, generator, startedAt, settings);
  }

}
