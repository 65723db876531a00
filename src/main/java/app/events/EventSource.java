package app.events;

/** Hands events to its listeners. */
public final class EventSource {
    public interface Listener {
        void onEvent(Event event);
    }
}
