package app.storage;

import android.content.Context;

public final class TransportContextFactory implements da.a_2{

    public final da.a_2<Context> contextProvider;
    public final da.a_2<String> nameProvider;
    public final da.a_2<Integer> priorityProvider;

    /**
     * Builds a new TransportDatabaseHelper on every call and reads all three providers each time.
     * A null priority throws NullPointerException when unboxed.
     */
    @Override
    public Object get() {
        return new TransportDatabaseHelper(contextProvider.get(),
                nameProvider.get(),
                priorityProvider.get().intValue());
    }

    public TransportContextFactory(da.a_2<Context> contextProvider, da.a_2<String> nameProvider, da.a_2<Integer> priorityProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.priorityProvider = priorityProvider;
    }
}
