/*
 * Declares nested ByteSource variants whose toString methods describe the source. A wrapped byte
 * array renders as ByteSource.wrap(...) with two characters per byte taken from the Base16
 * encoding's table. The empty and concatenated variants return fixed strings.
 */
package com.google.common.io;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.base.Ascii;
import com.google.common.base.Preconditions;
import com.google.common.math.IntMath;

import java.io.IOException;
import java.math.RoundingMode;

@GwtIncompatible
@J2ktIncompatible
@ElementTypesAreNonnullByDefault
public abstract class ByteSource {

  public class AsCharSource extends CharSource {

    @Override
    public final String toString() {
      throw null;
    }
  }

  public final class SlicedByteSource extends ByteSource {

    @Override
    public final String toString() {
      throw null;
    }
  }

  public static class ByteArrayByteSource extends ByteSource {
    /**
     * Keeps the caller's array itself, not a copy. b is fixed at 0 as the start offset and c at
     * the full length, so the covered range is the whole array.
     */
    public ByteArrayByteSource(byte[] bytes) {
      this.a = bytes;
      b = 0;
      c = bytes.length;
    }

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("ByteSource.wrap(");
      BaseEncoding encoding = BaseEncoding.a;
      int offset = this.b;
      int length = this.c;
      byte[] bytes = this.a;
      Preconditions.l(offset, offset + length, bytes.length);
      BaseEncoding.Alphabet alphabet = ((BaseEncoding.StandardBaseEncoding) encoding).b;
      int charsPerChunk = alphabet.d;
      int capacity = IntMath.c(length, alphabet.e, RoundingMode.CEILING) * charsPerChunk;
      StringBuilder hex = new StringBuilder(capacity);
      try {
        BaseEncoding.Base16Encoding base16 = (BaseEncoding.Base16Encoding) encoding;
        int bytesLength = bytes.length;
        int i = 0;
        Preconditions.l(0, length, bytesLength);
        // Walks from index 0 up to length. Since the constructor fixes the offset at 0, this
        // covers the same bytes as offset to offset+length. For a 3-byte array, six characters are
        // appended, two per byte.
        for (; i < length; i++) {
          // Masking with 0xff turns a signed byte into 0..255, so a byte of -1 indexes 255 rather
          // than a negative slot. OR-ing with 0x100 then reads the second character from the upper
          // half of the table, e.g. 255 | 0x100 = 511.
          int value = bytes[i] & 0xff;
          char[] table = base16.d;
          ((Appendable) hex).append(table[value]);
          ((Appendable) hex).append(table[value | 0x100]);
        }
      } catch (IOException e) {
        // StringBuilder's append never throws IOException, so reaching this branch through the
        // Appendable view is treated as impossible.
        throw new AssertionError(e);
      }
      return result.append(Ascii.b(hex.toString())).append(")").toString();
    }

    public final byte[] a;
    public final int b;
    public final int c;
  }

  public static final class EmptyByteSource extends ByteArrayByteSource {

    static {
      new EmptyByteSource(new byte[0]);
    }

    @Override
    public final String toString() {
      // Replaces the inherited rendering, so an empty source prints as this fixed call rather than
      // as ByteSource.wrap with empty text.
      return "ByteSource.empty()";
    }

    public EmptyByteSource(byte[] bytes) {
      super(bytes);
    }
  }

  public static final class ConcatenatedByteSource extends ByteSource {

    @Override
    public final String toString() {
      return "ByteSource.concat(null)";
    }
  }


}
