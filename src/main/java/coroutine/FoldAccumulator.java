/*
 * Fold step behind CoroutineContext.plus that adds one element to an accumulated context. It
 * replaces any element with the same key and keeps a continuation interceptor in the outermost
 * position of the result.
 */
package coroutine;

import app.callback.Checks;
import app.functions.Lambda;

public final class FoldAccumulator extends Lambda implements app.lambda.Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

    public static final FoldAccumulator INSTANCE = new FoldAccumulator();

    public FoldAccumulator() {
        super(2);
    }

    @Override
    public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        Checks.checkNotNullParameter(acc, "acc");
        Checks.checkNotNullParameter(element, "element");
        // Removing the element's key first means that, for a shared key, the element being added
        // wins over the one already present.
        CoroutineContext left = acc.minusKey(element.getKey());
        EmptyContext empty = EmptyContext.EMPTY;
        if (left == empty) {
            return element;
        }
        int startIndex = ContinuationInterceptor.START_INDEX;
        ContinuationInterceptor interceptor = left.get(ContinuationInterceptor.InterceptorKey.INSTANCE);
        if (interceptor == null) {
            return new CombinedContext(left, element);
        }
        CoroutineContext minusInterceptor = left.minusKey(ContinuationInterceptor.InterceptorKey.INSTANCE);
        if (minusInterceptor == empty) {
            // If the interceptor was the only other element, the result is just the new element
            // paired with the interceptor.
            return new CombinedContext(element, interceptor);
        }
        return new CombinedContext(new CombinedContext(minusInterceptor, element), interceptor);
    }
}
