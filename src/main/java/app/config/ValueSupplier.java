/*
 * Supplies one value, typed as Object, through get().
 */
package app.config;

public interface ValueSupplier {
    Object get();
}
