/*
 * Abstract link in a backward chain of encoding steps; each chunk keeps the one before it and
 * appends its own bits to a vector.
 */
package app.bitstream;

import bitset.BitVector;

public abstract class Chunk {

        public static final Chunk ROOT = new FixedBits(null, 0, 0);

        public final Chunk previous;

        public Chunk(Chunk previous) {
            this.previous = previous;
        }

        public abstract void write(BitVector vec, byte[] input);
    }
