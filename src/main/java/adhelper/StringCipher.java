package adhelper;

/**
 * Decoder of the app's hidden config strings. The key and scheme are not in the code, so it is
 * left undecodable: every call fails and the caller keeps the value as given.
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(String value) {
        throw new UnsupportedOperationException("hidden string: no decoder");
    }
}
