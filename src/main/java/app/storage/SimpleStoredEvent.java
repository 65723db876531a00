/*
 * Wraps one row of the events table as a TransportContext, holding the row id, the EventContext it
 * was read for and the rebuilt Event, and returns them through the three overridden getters.
 */
package app.storage;

import events.Event;
import events.EventContext;

/** A stored event: its row id, its context and the event. */
public final class SimpleStoredEvent extends TransportContext {
    /**
     * Row id taken from the _id column.
     */
    public final long id;
    public final EventContext context;
    public final Event event;

    public SimpleStoredEvent(long id, EventContext context, Event event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public Event getBackend() {
        return event;
    }

    @Override
    public long getTimestamp() {
        // Returns the row id.
        return id;
    }

    @Override
    public EventContext getPriority() {
        return context;
    }
}
