/*
 * An iterator over nothing: hasNext always returns false, and next always throws
 * NoSuchElementException.
 */
package app.callback;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
