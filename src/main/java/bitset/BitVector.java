/*
 * Growable sequence of bits packed into 32-bit words, where bit i lives in words[i/32] at position
 * i%32. size counts the bits appended so far, and ensureCapacity grows words on demand, so the
 * array can hold more capacity than size uses.
 */
package bitset;

import java.util.Arrays;

/**
 * A vector of bits. Like {@link StringBuilder} contains implicit growth, etc.
 */
public final class BitVector implements Cloneable {
   public int size;
   public int[] words;

   @Override
   public Object clone() {
      // The word array is copied, so the clone can be appended to without affecting the original.
      return new BitVector(words.clone(), size);
   }

   public final void ensureCapacity(int numBits) {
      // Grows only when numBits exceeds the current capacity of 32 bits per word, to the exact
      // word count needed; for example, 33 bits need (33+31)>>5 = 2 words.
      if (numBits > (words.length << 5)) {
         int[] newArray = new int[(numBits + 31) >> 5];
         System.arraycopy(words, 0, newArray, 0, words.length);
         words = newArray;
      }
   }

   public BitVector() {
      size = 0;
      words = new int[1];
   }

   public BitVector(int[] words, int size) {
      this.words = words;
      this.size = size;
   }

   public void appendBit(boolean bit) {
      ensureCapacity(size + 1);
      if (bit) {
         words[size >> 5] |= (1 << (size & 0x1F));
      }
      size++;
   }

   public void appendAll(BitVector other) {
      int otherSize = other.size;
      ensureCapacity(size + otherSize);
      // Bits are copied one at a time, and other.size is read once beforehand, so appending a
      // vector to itself doubles it and stops.
      for (int i = 0; i < otherSize; i++) {
         appendBit(other.getBit(i));
      }
   }

   public void appendBits(int value, int numBits) {
      if (numBits < 0 || numBits > 32) {
         throw new IllegalArgumentException("Num bits must be between 0 and 32");
      }
      ensureCapacity(size + numBits);
      // Appends the low numBits of value most significant first; for example, value 6 with 3 bits
      // appends 1, 1, 0.
      for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
         appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
      }
   }

   public boolean getBit(int i) {
      return (words[i / 32] & (1 << (i & 0x1F))) != 0;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof BitVector)) {
         return false;
      }
      BitVector other = (BitVector) o;
      // Equality requires equal sizes and word arrays of equal length and content.
      return size == other.size && Arrays.equals(words, other.words);
   }

   public int getByteLength() {
      // Rounds up to whole bytes, so 9 bits need 2 bytes.
      return (size + 7) / 8;
   }

   @Override
   public int hashCode() {
      return 31 * size + Arrays.hashCode(words);
   }

   @Override
   public String toString() {
      // Prints X for a set bit and . for a clear one, with a space before each group of 8. For
      // example, bit 1 followed by nine 0 bits prints " X....... ..".
      StringBuilder result = new StringBuilder(size + (size / 8) + 1);
      for (int i = 0; i < size; i++) {
         if ((i & 0x07) == 0) {
            result.append(' ');
         }
         result.append(getBit(i) ? 'X' : '.');
      }
      return result.toString();
   }

}
