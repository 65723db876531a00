/*
 * Base of a small reactive chain. just wraps one non-null item. delay, subscribeOn and observeOn
 * each return a new wrapper around this source and leave it unchanged. Subscribing always goes
 * through the final subscribe, which checks the observer and delegates to the subclass's
 * subscribeActual.
 */
package rx.core;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class Observable<T> implements ObservableSource<T> {
    public static <T> Observable<T> just(T t) {
        // A null item throws NullPointerException with the message "item is null".
        Objects.requireNonNull(t, "item is null");
        return new SingleJust<>(t);
    }

    @Override // rx.core.ObservableSource
    public final void subscribe(Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        // NullPointerExceptions pass through unchanged. Any other failure goes to RxJavaPlugins and is
        // rethrown as a NullPointerException with that failure as its cause.
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable throwable) {
            RxJavaPlugins.onError(throwable);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(throwable);
            throw nullPointerException;
        }
    }

    /**
     * Subclasses deliver to the observer here. Callers should use subscribe, so that failures get
     * the handling defined there.
     */
    public abstract void subscribeActual(Observer<? super T> observer);

    public final Observable<T> delay(long delay, TimeUnit timeUnit) {
        // Delays always run on the computation scheduler.
        Scheduler scheduler = Schedulers.COMPUTATION;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The false flag is passed to SingleDelay unchanged.
        return new SingleDelay<>(this, delay, timeUnit, scheduler, false);
    }

    public final Observable<T> subscribeOn(Scheduler scheduler) {
        return new SingleSubscribeOn<>(this, scheduler);
    }

    public final Observable<T> observeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SingleObserveOn<>(this, scheduler);
    }
}
