package app.callback;

import javax.annotation.CheckForNull;

/**
 * Linked node recording a waiting thread.
 */
public final class WaiterNode {
    /** Creates a node and records the current thread as its waiter. */
    public WaiterNode() { WaiterSupport.helper.setThread(this, Thread.currentThread()); }

    // next node - not set upon creation
    @CheckForNull public volatile WaiterNode nextWaiter;

    // shared sentinel instance used as a distinct marker value
    public static final WaiterNode SENTINEL = new WaiterNode(false);
    /**
     * This constructor records no thread, so SENTINEL keeps a null waiterThread.
     */
    public WaiterNode(boolean dummy) {}

    /**
     * The no-argument constructor sets this to the creating thread.
     */
    @CheckForNull public volatile Thread waiterThread;
}
