/*
 * Holds one shared integer constant, DEFAULT_VALUE, set to zero in a static initializer.
 */
package ads;

public final class AdConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
