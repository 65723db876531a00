package inject;

import com.google.firebase.inject.Provider;

/** A value that becomes available later; handlers are told when it does. */
public interface Deferred<T> {
    void whenAvailable(Handler<T> handler);

    interface Handler<T> {
        void onReady(Provider<T> provider);
    }
}
