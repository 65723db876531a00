/*
 * An Iterable with no elements; each iterator() call returns a new EmptyIterator.
 */
package app.callback;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return new EmptyIterator();
    }
}
