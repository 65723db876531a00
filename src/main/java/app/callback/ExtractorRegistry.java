/*
 * Holds only DEFAULT_FLAGS, which is zero, so no flag bits are set.
 */
package app.callback;

public final class ExtractorRegistry {
    public static final int DEFAULT_FLAGS = 0;
}
