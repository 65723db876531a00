package app.events;

/** An event passed to EventSource listeners. */
public class Event {
}
