package app.stream;

/** A stream; its Listener is told of changes. */
public final class Stream {
    public interface Listener {
    }
}
