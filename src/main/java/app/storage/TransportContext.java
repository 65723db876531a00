package app.storage;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the concrete subclass with equals, hashCode and toString.
 */
@AutoValue
public abstract class TransportContext {

    public abstract c2.m_2 getBackend();

    public abstract long getTimestamp();

    public abstract c2.q_2 getPriority();

}
