/*
 * An Extractor that holds an int flags value fixed at construction.
 */
package app.callback;

public class FlagExtractor implements Extractor {
    public final int flags;

    public FlagExtractor(int flags) {
        this.flags = flags;
    }
}
