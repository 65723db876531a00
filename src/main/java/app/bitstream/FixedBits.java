/*
 * Chunk that appends one fixed code of bitCount bits; both the code and its width are stored as
 * shorts.
 */
package app.bitstream;

import bitset.BitVector;

public final class FixedBits extends Chunk {
        public final short value;

        public final short bitCount;

        public FixedBits(Chunk previous, int value, int bitCount) {
            super(previous);
            this.value = (short) value;
            this.bitCount = (short) bitCount;
        }

        @Override
        public void write(BitVector vec, byte[] input) {
            vec.appendBits(value, bitCount);
        }

        @Override
        public String toString() {
            // Setting bit bitCount above the masked value keeps leading zeros in the binary
            // string, and substring(1) then drops that marker bit; e.g. value 5 with bitCount 4
            // gives 10101, printed as <0101>.
            return "<" + Integer.toBinaryString((1 << bitCount) | (1 << bitCount) | (value & ((1 << bitCount) - 1))).substring(1) + ">";
        }
    }
