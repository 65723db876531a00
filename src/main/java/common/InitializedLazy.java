/*
 * Lazy whose value is fixed at construction. SynchronizedLazy serializes itself as one of these,
 * so a deserialized lazy needs no initializer.
 */
package common;

import java.io.Serializable;

public final class InitializedLazy<T> implements Lazy<T>, Serializable {
    public final T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public InitializedLazy(T t) {
        this.value = t;
    }

    @Override // common.Lazy
    public T getValue() {
        return this.value;
    }
}
