/*
 * A callback with a single onEvent method that takes no arguments.
 */
package app.lifecycle;

public interface LifecycleListener {
    void onEvent();
}
