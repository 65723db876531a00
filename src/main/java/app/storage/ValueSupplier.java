/*
 * Injection provider that returns the shared DefaultClock.INSTANCE. If that instance is null,
 * requireNonNull throws NullPointerException with the given message. InstanceHolder keeps one
 * provider instance.
 */
package app.storage;

import javax.inject.Provider;

import java.util.Objects;

public final class ValueSupplier implements Provider {

    @Override
    public Object get() {
        return Objects.requireNonNull(DefaultClock.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        public static final ValueSupplier INSTANCE = new ValueSupplier();
    }
}
