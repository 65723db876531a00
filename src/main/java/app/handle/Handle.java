package app.handle;

/** A handle on a pooled item; its Listener is told when it is released. */
public class Handle {
    public interface Listener {
        void onRelease(Handle handle);
    }
}
