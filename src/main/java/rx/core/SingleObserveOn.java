/*
 * Subscribes on the calling thread and passes onSubscribe straight through. Each value or failure
 * is handed to the scheduler's scheduleDirect, so the observer receives it on that scheduler, such
 * as the one from AndroidSchedulers.mainThread.
 */
package rx.core;

/** Delivers the source's result on the given scheduler. */
public final class SingleObserveOn<T> extends Observable<T> {
    public final Observable<T> source;
    public final Scheduler scheduler;

    public SingleObserveOn(Observable<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(T t) {
                scheduler.scheduleDirect(() -> observer.onNext(t));
            }

            @Override
            public void onError(Throwable throwable) {
                scheduler.scheduleDirect(() -> observer.onError(throwable));
            }
        });
    }
}
