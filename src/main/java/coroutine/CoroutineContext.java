/*
 * Keyed set of context elements: contexts are joined with plus, searched with get, reduced with
 * minusKey and walked with fold. An Element is itself a context holding exactly one entry, and
 * DefaultImpls supplies that single-element behavior, which ContextElement delegates to.
 */
package coroutine;

import app.callback.Checks;

public interface CoroutineContext {
    public <R> R fold(R initial, app.lambda.Function2<? super R, ? super Element, ? extends R> operation);

    public <E extends Element> E get(Key<E> key);

    public CoroutineContext minusKey(Key<?> key);

    public CoroutineContext plus(CoroutineContext context);

    public static interface Element
    extends CoroutineContext {
        @Override
        public <E extends Element> E get(Key<E> key);

        public Key<?> getKey();

        public static final class DefaultImpls {
            public static CoroutineContext plus(Element element, CoroutineContext context) {
                Checks.checkNotNullParameter(context, "context");
                // Adding the empty context returns the element unchanged. Otherwise the other
                // context is folded with this element as the starting accumulator, and
                // FoldAccumulator lets each incoming element replace any element with the same
                // key.
                return context != EmptyContext.EMPTY ? context.fold(
                        element, FoldAccumulator.INSTANCE) : element;
            }

            public static <R> R fold(Element element, R initial,
                                     app.lambda.Function2<? super R, ? super Element, ? extends R> operation) {
                Checks.checkNotNullParameter(operation, "operation");
                // A single element is folded by applying the operation once to the initial value
                // and itself.
                return operation.invoke(initial, element);
            }

            public static <E extends Element> E get(Element element, Key<E> key) {
                Checks.checkNotNullParameter(key, "key");
                // Keys are compared by equality, so an element returns itself only for its own key
                // and null for any other.
                return Checks.areEqual(element.getKey(), key) ? (E) element : null;
            }

            public static CoroutineContext minusKey(Element element, Key<?> key) {
                Checks.checkNotNullParameter(key, "key");
                // Removing an element's own key leaves the EMPTY singleton, which other code
                // detects with ==.
                return Checks.areEqual(element.getKey(), key) ? EmptyContext.EMPTY : element;
            }
        }

    }

    public static interface Key<E extends Element> {
    }

}
