package platform;

import random.RandomSource;

/** Picks the platform's implementations for the Kotlin library pieces. */
public class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    /** Java 7 and later have ThreadLocalRandom. */
    public RandomSource defaultRandom() {
        return new app.random.ThreadLocalRandomProvider();
    }
}
