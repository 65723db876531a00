package app.transport;

/** The log tag of a transport piece. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
