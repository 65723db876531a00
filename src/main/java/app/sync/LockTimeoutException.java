package app.sync;

/** The lock could not be taken in time. */
public class LockTimeoutException extends RuntimeException {
    public LockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
