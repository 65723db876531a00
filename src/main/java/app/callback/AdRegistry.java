package app.callback;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The listeners still waiting for an ad request to finish. */
public class AdRegistry {
    public static final Collection<PendingListener> pending = new ConcurrentLinkedQueue<>();
}
