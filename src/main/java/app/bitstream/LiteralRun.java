/*
 * Chunk that writes length input bytes, starting at start, as 8 bits each, behind one or two
 * escape headers.
 */
package app.bitstream;

import bitset.BitVector;

public final class LiteralRun extends Chunk {
        public final short start;

        public final short length;

        public LiteralRun(Chunk previous, int start, int length) {
            super(previous);
            this.start = (short) start;
            this.length = (short) length;
        }

        @Override
        public void write(BitVector vec, byte[] input) {
            for (int i = 0; i < length; i++) {
                boolean first = i == 0;
                // run header: escape code followed by the run length
                if (first || (i == 31 && length <= 62)) {
                    vec.appendBits(31, 5);
                    if (length > 62) {
                        vec.appendBits(length - 31, 16);
                    } else if (first) {
                        vec.appendBits(Math.min(length, 31), 5);
                    } else {
                        vec.appendBits(length - 31, 5);
                    }
                }
                vec.appendBits(input[start + i], 8);
            }
        }

        @Override
        public String toString() {
            return "<" + start + "::" + (start + length - 1) + ">";
        }
    }
