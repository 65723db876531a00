/*
 * Provider that builds a new TransportDatabaseHelper on every get() call. It resolves its three
 * injected providers in order: context, then name, then priority.
 */
package app.storage;

import javax.inject.Provider;

import android.content.Context;

public final class TransportDatabaseHelperFactory implements Provider{

    public final Provider<Context> contextProvider;
    public final Provider<String> nameProvider;
    public final Provider<Integer> priorityProvider;

    @Override
    public Object get() {
        return new TransportDatabaseHelper(contextProvider.get(),
                nameProvider.get(),
                priorityProvider.get().intValue());
    }

    public TransportDatabaseHelperFactory(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Integer> priorityProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.priorityProvider = priorityProvider;
    }
}
