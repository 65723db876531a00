/*
 * An immutable, left-nested list of context elements, with the newest element on the right. fold
 * visits elements oldest first, get searches newest first, minusKey rebuilds only the part that
 * changes, and plus folds another context onto this one.
 */
package coroutine;

/**
 * A context of two parts: left holds the elements added before element.
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <R> R fold(R initial, app.lambda.Function2<? super R, ? super Element, ? extends R> operation) {
        // Folds the left side first, so the operation sees elements in the order they were added.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        // Walks the chain in a loop rather than recursion, so deep contexts do not grow the stack.
        // The newest match wins.
        CombinedContext cur = this;
        while (true) {
            E found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(cur.left instanceof CombinedContext)) {
                // The innermost left is not a CombinedContext, so it answers the lookup itself.
                return cur.left.get(key);
            }
            cur = (CombinedContext) cur.left;
        }
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        if (element.get(key) != null) {
            // Drops this element and keeps the older part unchanged.
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            // Returning the same instance signals that nothing was removed, and callers up the
            // chain rely on that identity check.
            return this;
        }
        // For (A, B), removing A's key leaves only B, which is returned bare instead of being
        // wrapped with an empty left side.
        return newLeft == EmptyContext.EMPTY ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding the empty context returns this unchanged.
        return context == EmptyContext.EMPTY ? this : context.fold((CoroutineContext) this, FoldAccumulator.INSTANCE);
    }
}
