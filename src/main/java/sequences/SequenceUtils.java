/*
 * toList drains a sequence's iterator into an ArrayList in iteration order, then hands that list
 * to CollectionUtils.optimizeReadOnlyList. An empty sequence passes an empty list.
 */
package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequenceUtils extends IteratorSequences {
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return app.util.CollectionUtils.optimizeReadOnlyList(arrayList);
    }
}
