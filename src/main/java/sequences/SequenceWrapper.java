/*
 * Holds the wrapped sequence in an AtomicReference that is emptied on the first iterator call.
 */
package sequences;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Lets the wrapped sequence be iterated only once; a second iterator() throws.
 */
public final class SequenceWrapper<T> implements Sequence<T> {
    public final AtomicReference<Sequence<T>> sequenceRef;

    public SequenceWrapper(Sequence<T> sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet takes the sequence and clears it in one atomic step, so when two threads call
        // at once, only one of them gets the sequence.
        Sequence<T> sequence = sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
