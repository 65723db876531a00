/*
 * An Extractor that holds an int mode fixed at construction.
 */
package app.callback;

public class ModeExtractor implements Extractor {
    public final int mode;

    public ModeExtractor(int mode) {
        this.mode = mode;
    }
}
