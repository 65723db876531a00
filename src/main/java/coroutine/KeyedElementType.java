/*
 * Key for element subtypes that stores a safe-cast function and always records the root base key.
 * When the given base key is itself a KeyedElementType, that key's stored base key is used
 * instead, so chained keys share one non-keyed base.
 */
package coroutine;

import app.callback.Checks;

public abstract class KeyedElementType<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final app.lambda.Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> baseKey;

    public KeyedElementType(CoroutineContext.Key<B> baseKey, app.lambda.Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Checks.checkNotNullParameter(baseKey, "baseKey");
        Checks.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (app.lambda.Function1<CoroutineContext.Element, E>) (app.lambda.Function1) safeCast;
        this.baseKey = baseKey instanceof KeyedElementType ? ((KeyedElementType) baseKey).baseKey : baseKey;
    }
}
