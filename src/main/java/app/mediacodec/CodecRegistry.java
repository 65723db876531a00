package app.mediacodec;

import java.util.regex.Pattern;

/** Codec choice: PATTERN reads a profile number, a Scorer ranks codecs. */
public final class CodecRegistry {
    public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");

    public interface Scorer<T> {
        int score(T codec);
    }
}
