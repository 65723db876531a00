/*
 * Supplies the calling thread's ThreadLocalRandom as RandomBase's Random, so each thread uses its
 * own generator without sharing one.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomBase;

public final class ThreadLocalRandomProvider extends RandomBase {
    @Override
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
