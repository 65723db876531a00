/*
 * Reads unsigned bytes and 32-bit big-endian ints from data, moving position forward one step per
 * byte. limit starts at the array length, and bytesLeft is limit minus position.
 */
package app.callback;

/** Reads big-endian values from a byte array at a moving position. */
public class ByteCursor {
    public byte[] data;
    public int position;
    public int limit;

    public ByteCursor(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        // The & 0xFF maps the signed byte into 0..255, so byte -1 reads as 255. Reads are not
        // checked against limit; only the end of the array throws.
        return data[position++] & 0xFF;
    }

    public int readInt() {
        // Bytes 01 02 03 04 read as 0x01020304. A first byte of 0x80 or more gives a negative int.
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }
}
