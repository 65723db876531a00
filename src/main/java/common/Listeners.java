package common;

/** Listeners called with the events that happened. */
public final class Listeners {
    public interface Event {
        void invoke(Object listener, Flags flags);
    }
}
