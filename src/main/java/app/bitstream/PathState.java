/*
 * Immutable state of one candidate encoding path: the chunk chain written so far, the current
 * mode, the count of literal bytes not yet wrapped into a chunk, and the total bits. Each append
 * returns a new state, so competing paths can share a prefix. Literal bytes are only counted until
 * flushLiteralRun wraps them; mode changes add latch codes from CostTables.
 */
package app.bitstream;

public final class PathState {

  public static final PathState INITIAL = new PathState(Chunk.ROOT, 0, 0, 0);

  public final Chunk prefix;

  public final int mode;

  public final int run;

  public final int bits;

  public PathState(Chunk prefix, int mode, int run, int bits) {
    this.prefix = prefix;
    this.mode = mode;
    this.run = run;
    this.bits = bits;
  }

  public PathState appendLiteral(int index) {
    Chunk prefix = this.prefix;
    int mode = this.mode;
    int bits = this.bits;
    // modes 2 and 4 are left before a literal run starts
    if (mode == 4 || mode == 2) {
      // Latch table entries pack the code length in the upper 16 bits and the code itself in the
      // lower 16.
      int modeCost = CostTables.latchCodes[mode][0];
      int modeCostBits = modeCost >> 16;
      prefix = new FixedBits(prefix, modeCost & 0xffff, modeCostBits);
      mode = 0;
      bits += modeCostBits;
    }
    int byteBits;
    // A byte that opens a run or needs the second header costs a 5-bit escape, a 5-bit length and
    // 8 data bits, 18 in all. The 63rd byte adds one bit because the header switches to a 16-bit
    // length.
    if (run == 0 || run == 31) {
      byteBits = 5 + 13;
    } else if (run == 62) {
      byteBits = 8 + 1;
    } else {
      byteBits = 8;
    }
    PathState next = new PathState(prefix, mode, run + 1, bits + byteBits);
    // At 2078 bytes the run is closed at once; index+1 puts its end just after the byte that was
    // just added.
    return (next.run == 2078) ? next.flushLiteralRun(index+1) : next;
  }

  public PathState flushLiteralRun(int index) {
    int run = this.run;
    if (run == 0) {
      return this;
    }
    // The run covers the run bytes just before index: index 10 with run 3 gives start 7, so bytes
    // 7 to 9.
    Chunk prefix = new LiteralRun(this.prefix, index - run, run);
    return new PathState(prefix, this.mode, 0, this.bits);
  }

  public PathState appendBits(int mode, int bits) {
    int totalBits = this.bits;
    Chunk prefix = this.prefix;
    if (mode != this.mode) {
      int modeCost = CostTables.latchCodes[this.mode][mode];
      int modeCostBits = modeCost >> 16;
      prefix = new FixedBits(prefix, modeCost & 0xffff, modeCostBits);
      totalBits += modeCostBits;
    }
    int length = mode == 2 ? 4 : 5;
    prefix = new FixedBits(prefix, bits, length);
    // The new state has no pending run, so a run in this state is not written unless it was
    // flushed before this call.
    return new PathState(prefix, mode, 0, totalBits + length);
  }

  public PathState appendDistance(int mode, int pos) {
    int pBits = 5;
    Chunk ret = prefix;
    int dBits = 5;
    int m = this.mode == 2 ? CostTables.shiftCodes[this.mode][mode] : CostTables.shiftCodes[this.mode][mode];
    // A shift costs 4 bits from mode 2 and 5 bits otherwise; the state keeps its current mode.
    if(this.mode == 2) pBits =4;
    ret = new FixedBits(ret, m, pBits);
    ret = new FixedBits(ret, pos, dBits);
    return new PathState(ret, this.mode, 0, bits+pBits+dBits);
  }

  /**
   * Checks if this path is cheaper than some other path.
   */
  public boolean isCheaperThan(PathState state) {
    int bits = this.bits;
    int modeCost = CostTables.latchCodes[this.mode][state.mode] >> 16;
    bits += modeCost;
    // Check if there's additional cost from outstanding literal bytes:
    if (state.run > 0 && (this.run == 0 || this.run > state.run)) {
      bits += 10;
    }
    return bits <= state.bits;
  }

  @Override
  public String toString() {
    return String.format("%s bits=%d bytes=%d", CostTables.modeNames[mode], bits, run);
  }
}
