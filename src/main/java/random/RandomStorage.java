/*
 * A ThreadLocal that gives each thread its own new Random on first use.
 */
package random;

import java.util.Random;

/** One Random per thread. */
public final class RandomStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
