/*
 * asSequence passes the iterator to Checks, wraps it in IteratorSequence, and wraps that in
 * SequenceWrapper unless it already is one.
 */
package sequences;

import f6.a9_2;

import java.util.Iterator;

import app.callback.Checks;

public class IteratorSequences extends a9_2 {
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> it) {
        Checks.checkNotNullParameter(it, "$this$asSequence");
        Sequence iteratorSequence = new IteratorSequence(it);
        return !(iteratorSequence instanceof SequenceWrapper) ? new SequenceWrapper(iteratorSequence) : iteratorSequence;
    }
}
