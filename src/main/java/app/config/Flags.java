/*
 * Holds DEFAULT_LONG, a Flag whose default and value() are both 0.
 */
package app.config;

public final class Flags {
    public static final Flag<Long> DEFAULT_LONG = new Flag<>(0L);
}
