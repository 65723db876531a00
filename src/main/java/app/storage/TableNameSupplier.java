/*
 * Injection provider that returns TransportDatabaseHelper.TABLE_NAME on each call; InstanceHolder
 * keeps one shared instance.
 */
package app.storage;

import javax.inject.Provider;

public final class TableNameSupplier implements Provider {

    @Override
    public Object get() {
        return TransportDatabaseHelper.TABLE_NAME;
    }

    public static final class InstanceHolder {
        public static final TableNameSupplier INSTANCE = new TableNameSupplier();
    }
}
