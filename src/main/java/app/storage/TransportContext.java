/*
 * AutoValue value type; the generated subclass stores the three getter values and supplies equals
 * and hashCode.
 */
package app.storage;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext {

    public abstract events.Event getBackend();

    public abstract long getTimestamp();

    public abstract events.EventContext getPriority();

}
