/*
 * Opens native crash sessions and looks them up by session id.
 */
package crashlytics.nativebridge;

import model.SessionData;

/** Opens and finds native crash sessions. */
public interface NativeSessionProvider {
    CrashlyticsNativeSession getSession(String sessionId);

    /**
     * Starts a session under sessionId with its generator, start time and settings.
     */
    void openSession(String sessionId, String generator, long startedAt, SessionData settings);

    boolean isAvailable();

    boolean hasSessionFor(String sessionId);
}
