package sequences;

import java.util.Iterator;

/** Values that are produced one by one through an iterator. */
public interface Sequence<T> {
    Iterator<T> iterator();
}
