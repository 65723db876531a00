/*
 * An Extractor that adds no fields or methods of its own.
 */
package app.callback;

public class DefaultExtractor implements Extractor {
}
