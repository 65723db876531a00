/*
 * The callable runs synchronously on the subscribing thread. The observer gets its Flag first, so
 * it can dispose before or during the call, and a disposed flag suppresses both the result and the
 * failure.
 */
package rx.core;

import java.util.concurrent.Callable;

/** Calls the callable on subscription and emits its result, or its failure. */
public final class SingleFromCallable<T> extends Observable<T> {
    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Disposable.Flag flag = new Disposable.Flag();
        observer.onSubscribe(flag);
        T value;
        try {
            value = callable.call();
        } catch (Throwable e) {
            if (!flag.disposed) observer.onError(e);
            return;
        }
        if (!flag.disposed) observer.onNext(value);
    }
}
