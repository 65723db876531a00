package crashlytics.nativebridge;

/** A native crash session. */
public interface CrashlyticsNativeSession {
}
