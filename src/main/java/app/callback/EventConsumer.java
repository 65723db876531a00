/*
 * A callback that takes one value of any type through accept.
 */
package app.callback;

public interface EventConsumer {
    void accept(Object obj);
}
