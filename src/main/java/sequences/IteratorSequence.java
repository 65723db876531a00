/*
 * Wraps one Iterator as a Sequence. iterator() returns that same object every time, so the items
 * can be traversed only once.
 */
package sequences;

import java.util.Iterator;

public final class IteratorSequence implements Sequence<Object> {
    public final Iterator iterator;

    public IteratorSequence(Iterator it) {
        this.iterator = it;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.iterator;
    }
}
