package app.transport;

/** Told of a failure. */
public interface ErrorCallback {
    void onError(Exception reason);
}
