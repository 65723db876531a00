/*
 * A callback that takes a context typed as plain Object.
 */
package app.callback;

public interface ContextConsumer {
    void onContext(Object context);
}
