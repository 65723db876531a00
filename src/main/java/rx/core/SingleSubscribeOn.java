/*
 * The observer gets its Flag at once on the calling thread. Subscribing to the source is handed to
 * scheduleDirect, so the work of a SingleFromCallable runs on that scheduler. Disposing only
 * suppresses delivery, because the source's own disposable is ignored.
 */
package rx.core;

/** Subscribes to the source on the given scheduler. */
public final class SingleSubscribeOn<T> extends Observable<T> {
    public final Observable<T> source;
    public final Scheduler scheduler;

    public SingleSubscribeOn(Observable<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Disposable.Flag flag = new Disposable.Flag();
        observer.onSubscribe(flag);
        scheduler.scheduleDirect(() -> source.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(T t) {
                if (!flag.disposed) observer.onNext(t);
            }

            @Override
            public void onError(Throwable throwable) {
                if (!flag.disposed) observer.onError(throwable);
            }
        }));
    }
}
