package coroutine;

/**
 * Context element that wraps continuations and later releases them, found in a context through the
 * singleton InterceptorKey. START_INDEX is 0 because beginStartIndex returns 0.
 */
public interface ContinuationInterceptor extends CoroutineContext.Element {
    int START_INDEX = beginStartIndex();

    static int beginStartIndex() {
        return 0;
    }

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public final class InterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final InterceptorKey INSTANCE = new InterceptorKey();
    }
}
