package ads;

/**
 * Decrypter of the app's hidden config URL. The key and scheme are not in the code, so it is left
 * undecodable: every call fails and the caller keeps the value as given.
 */
public final class AdCrypto {

    private AdCrypto() {
    }

    public static String decrypt(String value) {
        throw new UnsupportedOperationException("hidden string: no decoder");
    }
}
