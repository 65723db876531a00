package random;

import java.util.Random;

/**
 * A RandomSource that draws from a java.util.Random given by the subclass.
 */
public abstract class RandomBase extends RandomSource {
    public abstract Random getRandom();

    @Override
    public int nextBits() {
        return getRandom().nextInt();
    }
}
