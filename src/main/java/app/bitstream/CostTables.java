package app.bitstream;

import java.util.Arrays;

/**
 * The Aztec code's mode changes, for the modes 0 UPPER, 1 LOWER, 2 DIGIT, 3 MIXED, 4 PUNCT.
 * latchCodes[from][to] packs the bit count in the high 16 bits and the code bits in the low 16;
 * shiftCodes[from][to] is the shift code, or -1 where there is none.
 */
public final class CostTables {
    public static final String[] modeNames = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /** The latch code out of each mode into the next mode on the way: {to, code}. */
    private static final int[][][] LATCH_STEPS = {
        {{1, 28}, {2, 30}, {3, 29}},
        {{2, 30}, {3, 29}},
        {{0, 14}},
        {{0, 29}, {1, 28}, {4, 30}},
        {{0, 31}},
    };

    /** The way from each mode to each other mode, as the modes passed through. */
    private static final int[][][] LATCH_PATHS = {
        {{}, {1}, {2}, {3}, {3, 4}},
        {{2, 0}, {}, {2}, {3}, {3, 4}},
        {{0}, {0, 1}, {}, {0, 3}, {0, 3, 4}},
        {{0}, {1}, {0, 2}, {}, {4}},
        {{0}, {0, 1}, {0, 2}, {0, 3}, {}},
    };

    public static final int[][] latchCodes = new int[5][5];
    public static final int[][] shiftCodes = new int[6][6];

    static {
        for (int from = 0; from < 5; from++) {
            for (int to = 0; to < 5; to++) {
                int bits = 0;
                int code = 0;
                int mode = from;
                for (int next : LATCH_PATHS[from][to]) {
                    // Codes are 4 bits wide in DIGIT and 5 bits otherwise.
                    int width = mode == 2 ? 4 : 5;
                    code = (code << width) + stepCode(mode, next);
                    bits += width;
                    mode = next;
                }
                latchCodes[from][to] = (bits << 16) + code;
            }
        }
        for (int[] row : shiftCodes) {
            Arrays.fill(row, -1);
        }
        shiftCodes[0][4] = 0;
        shiftCodes[1][4] = 0;
        shiftCodes[1][0] = 28;
        shiftCodes[3][4] = 0;
        shiftCodes[2][4] = 0;
        shiftCodes[2][0] = 15;
    }

    private static int stepCode(int from, int to) {
        for (int[] step : LATCH_STEPS[from]) {
            if (step[0] == to) {
                return step[1];
            }
        }
        throw new IllegalArgumentException("No latch from " + from + " to " + to);
    }
}
