/*
 * Context with no elements that acts as the identity for context operations: fold returns the
 * initial value, get returns null, minusKey returns itself, and plus returns the other context
 * unchanged. Code elsewhere compares against EMPTY with ==, and readResolve maps any deserialized
 * instance back to that singleton to keep those checks working.
 */
package coroutine;

import java.io.Serializable;

import app.callback.Checks;

public final class EmptyContext implements CoroutineContext,
        Serializable {
    private static final long serialVersionUID = 0L;
    public static final EmptyContext EMPTY;

    public EmptyContext() {
    }

    /**
     * Deserialization would otherwise create a second instance, which fails == checks against
     * EMPTY.
     */
    private final Object readResolve() {
        return EMPTY;
    }

    @Override
    public <R> R fold(R initial,
                      app.lambda.Function2<? super R, ? super Element, ? extends R> operation) {
        Checks.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        Checks.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        // Every empty context hashes to 0.
        return 0;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        Checks.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Checks.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    static {
        EMPTY = new EmptyContext();
    }
}
