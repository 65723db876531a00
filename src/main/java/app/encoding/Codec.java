package app.encoding;

/** Writes a value as text. */
public interface Codec {
    String encode(Object value);
}
