package app.callback;

/** Sets the thread of a WaiterNode. */
public final class WaiterSupport {
    public static final Helper helper = new Helper();

    public static final class Helper {
        public void setThread(WaiterNode waiter, Thread thread) {
            waiter.waiterThread = thread;
        }
    }
}
