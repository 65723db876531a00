/*
 * Supplies Extractor instances as an array through createExtractors.
 */
package app.callback;

public interface ExtractorFactory {
    Extractor[] createExtractors();
}
