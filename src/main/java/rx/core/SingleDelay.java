/*
 * Subscribes to the source at once and passes the source's disposable straight to the observer.
 * Each value is handed to the scheduler to be delivered after the delay. A failure waits the same
 * delay only with delayError: with 500 ms and delayError false, a value arrives 500 ms later and a
 * failure is scheduled with zero delay.
 */
package rx.core;

import java.util.concurrent.TimeUnit;

/** Passes the source's result on after a delay, run on the given scheduler. */
public final class SingleDelay<T> extends Observable<T> {
    public final Observable<T> source;
    public final long time;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public SingleDelay(Observable<T> source, long time, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        this.source = source;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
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
                scheduler.schedule(() -> observer.onNext(t), time, unit);
            }

            @Override
            public void onError(Throwable throwable) {
                scheduler.schedule(() -> observer.onError(throwable), delayError ? time : 0, unit);
            }
        });
    }
}
