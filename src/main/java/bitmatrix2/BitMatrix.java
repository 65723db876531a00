package bitmatrix2;

import java.lang.reflect.Array;

/**
 * Represents a 2D matrix of byte values. In function arguments below, x is the column position,
 * and y is the row position. The ordering is always x, y. The origin is at the top-left.
 *
 * <p>Internally the values are stored in a 2-D array of bytes, one byte per cell.
 */
public final class BitMatrix {

  /**
   * Indexed row first as bits[y][x], so each row is one array of width bytes.
   */
  public final byte[][] bits;
  public final int height;
  public final int width;

  /**
   * Creates an empty grid.
   *
   * @param width The number of columns.
   * @param height The number of rows.
   */
  public BitMatrix(int width, int height) {
    // Allocates height rows of width bytes, all set to 0. A negative size throws
    // NegativeArraySizeException.
    this.bits = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  /**
   * <p>Gets the requested value.
   *
   * @param x The horizontal component (i.e. which column).
   * @param y The vertical component (i.e. which row).
   * @return value of given cell in matrix
   */
  public byte get(int x, int y) {
    return bits[y][x];
  }

  /**
   * <p>Sets the given cell to a value.
   *
   * @param x The horizontal component (i.e. which column).
   * @param y The vertical component (i.e. which row).
   */
  public void set(int x, int y, int c) {
    // Keeps only the low 8 bits of c; for example, 257 stores 1 and 255 stores -1.
    bits[y][x] = (byte)c;
  }

  public void setBit(int x, int y, boolean b) {
    bits[y][x] = (byte)(b?1:0);
  }

  /**
   * @return a string representation of this matrix where cells holding 0 are shown as " 0",
   *   cells holding 1 as " 1" and all other cells as two spaces
   */
  @Override
  public String toString() {
    // Each cell takes two characters and each row adds a newline. A 3x2 grid gives 12 cell
    // characters plus 2 newlines.
    StringBuilder builder = new StringBuilder(width * 2 * height + 2);
    for (int y = 0; y < height; y++) {
      byte[] row = bits[y];
      for (int x = 0; x < width; x++) {
        byte value = row[x];
        builder.append(value != 0 ? value != 1 ? "  " : " 1" : " 0");
      }
      builder.append('\n');
    }
    return builder.toString();
  }
}
