package components;

import com.google.firebase.inject.Provider;

import inject.Deferred;

/**
 * A Deferred that also provides its value once it has one; until then get() gives null and
 * handlers wait.
 */
public final class OptionalProvider<T> implements Deferred<T>, Provider<T> {
    public Deferred.Handler<T> handler = provider -> { };
    public volatile Provider<T> delegate;

    @Override
    public void whenAvailable(Deferred.Handler<T> next) {
        Provider<T> provider;
        synchronized (this) {
            provider = delegate;
            if (provider == null) {
                Deferred.Handler<T> previous = handler;
                handler = p -> {
                    previous.onReady(p);
                    next.onReady(p);
                };
                return;
            }
        }
        next.onReady(provider);
    }

    @Override
    public T get() {
        Provider<T> provider = delegate;
        return provider == null ? null : provider.get();
    }
}
