/*
 * Keeps reusable Entry handles in a deque; each Entry carries an int state and the pooled item.
 */
package app.pool;

import java.util.ArrayDeque;
import java.util.Collection;

import app.handle.Handle;

/** Free entries, ready to be reused. */
public final class Pool {
    public final Collection<Entry> items = new ArrayDeque<>();

    public static final class Entry extends Handle {
        public int state;
        public Object item;
    }
}
