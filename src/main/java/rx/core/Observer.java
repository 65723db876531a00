/*
 * Source callbacks: a Disposable through onSubscribe, values through onNext, and failures through
 * onError.
 */
package rx.core;

public interface Observer<T> {
    void onError(Throwable throwable);

    void onNext(T t);

    void onSubscribe(Disposable disposable);
}
