package model;

/** The data of a native crash session (crashlytics/nativebridge). */
public class SessionData {
}
