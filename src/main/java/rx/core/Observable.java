package rx.core;

import d1.h_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import y9.e_2;

/**
 * Base of the stream types. subscribe() checks its argument and delegates to subscribeActual.
 */
public abstract class Observable<T> implements ObservableSource<T> {
    public static <T> Observable<T> just(T t) {
        Objects.requireNonNull(t, "item is null");
        return new y9.c_2(t);
    }

    @Override // rx.core.ObservableSource
    public final void subscribe(Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        // NullPointerExceptions pass through unchanged. Any other failure goes to h_2.u and is
        // rethrown as a NullPointerException with that failure as its cause.
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable throwable) {
            h_2.u(throwable);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(throwable);
            throw nullPointerException;
        }
    }

    public abstract void subscribeActual(Observer<? super T> observer);

    public final Observable<T> delay(long delay, TimeUnit timeUnit) {
        // Delays always run on the scheduler held in ca.a_2.a.
        Scheduler scheduler = ca.a_2.a;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new y9.b_2(this, delay, timeUnit, scheduler, false);
    }

    public final Observable<T> subscribeOn(Scheduler scheduler) {
        return new y9.d_2(this, scheduler);
    }

    public final Observable<T> observeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new e_2(this, scheduler);
    }
}
