package app.widget;

/** A widget; its Callback is told of changes. */
public final class Widget {
    public interface Callback {
    }
}
