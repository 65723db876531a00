/*
 * An event value whose fields are fixed after construction. Builder makes a copy of an event that
 * gets its own metadata map with added entries, while the name, times and payload stay with the
 * source.
 */
package events;

import java.util.HashMap;
import java.util.Map;

/** An event of the transport pieces (app/storage): a named payload with its times and metadata. */
public final class Event {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * The array is stored as given, not copied, so copies made by build share it.
     */
    public final byte[] payload;
    public final Map<String, String> metadata;

    public Event(String transportName, long eventMillis, long uptimeMillis, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.payload = payload;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    /** A copy of an event with added metadata. */
    public static final class Builder {
        public final Event source;
        public final Map<String, String> metadata;

        public Builder(Event source) {
            this.source = source;
            // The metadata is copied, so addMetadata never touches the source event. A null source
            // map throws NullPointerException.
            this.metadata = new HashMap<>(source.metadata);
        }

        public Builder addMetadata(String name, String value) {
            // A name that is already present has its value replaced.
            metadata.put(name, value);
            return this;
        }

        public Event build() {
            // Every build from this builder shares one map, so metadata added after build shows up
            // in events already built. For example, {"a":"1"} plus ("b","2") gives
            // {"a":"1","b":"2"}, and the source keeps {"a":"1"}.
            return new Event(source.transportName, source.eventMillis, source.uptimeMillis, source.payload, metadata);
        }
    }
}
