/*
 * Cells hold raw bytes; setFlag writes 1 or 0, and toString prints the cells as a text grid.
 */
package app.grid;

/**
 * Two-dimensional byte matrix addressed by (x, y) and stored as one byte row per y.
 */
public final class ByteMatrix {

  public final byte[][] bytes;
  public final int width;
  public final int height;


  /**
   * Rows are indexed first, so every accessor reads bytes[y][x]; out-of-range coordinates throw.
   */
  public ByteMatrix(int width, int height) {
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte get(int x, int y) {
    return bytes[y][x];
  }

  public void set(int x, int y, int value) {
    bytes[y][x] = (byte) value;
  }

  public void setFlag(int x, int y, boolean flag) {
    bytes[y][x] = (byte) (flag ? 1 : 0);
  }

  @Override
  public String toString() {
    // The capacity allows two characters per cell plus two, so a 3 by 2 matrix reserves 14:
    // exactly its 12 cell characters and 2 newlines.
    final int length = width * 2 * height + 2;
    StringBuilder result = new StringBuilder(length);
    for (int y = 0, height = this.height; y < height; y++) {
      byte[] bytesY = bytes[y];
      for (int x = 0, width = this.width; x < width; x++) {

        // Values other than 0 and 1 print as two spaces.
        switch (bytesY[x]) {
          case 0 -> result.append(" 0");
          case 1 -> result.append(" 1");
          default -> result.append("  ");
        }
      }
      result.append('\n');
    }

    return result.toString();
  }
}
