package app.callback;

/** A media container extractor. */
public interface Extractor {
}
