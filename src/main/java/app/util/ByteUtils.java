package app.util;

import java.nio.charset.Charset;

/**
 * Helpers for comparing byte arrays, checking ranges and reversing byte order.
 */
public final class ByteUtils {
    /**
     * Charset used when converting between strings and bytes elsewhere.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Returns true if the range within {@code a} starting at {@code aOffset}
     * and extending for {@code byteCount} bytes is equal to the contents of
     * {@code b} starting at {@code bOffset}.
     *
     * @param a: first array.
     * @param aOffset: first array offset.
     * @param b: second array.
     * @param bOffset: second array offset.
     * @param byteCount: number of bytes to compare.
     * @return True or False.
     */
    public static boolean rangeEquals(byte[] a, int aOffset,  byte[] b, int bOffset, int byteCount) {
        // Indexes are not checked first, so a range past either array's end throws
        // ArrayIndexOutOfBoundsException. A byteCount of zero or less returns true.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }

    /**
     * Throws if offset or byteCount is negative or the range does not fit within size.
     * @param size: max size of the buffer.
     * @param offset: offset of first byte.
     * @param byteCount: number of bytes to check
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing keeps the sign bit, so this is negative if either value is. Subtracting instead
        // of adding avoids overflow. For example, size=10, offset=4, byteCount=7 throws because 6
        // < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s",
                    size, offset, byteCount));
        }
    }

    /**
     * Returns the integer {@code i}, but with its bytes reversed.
     *
     * @param i: integer to reverse.
     * @return Integer with its bytes reversed.
     */
    public static int reverseInt(int i) {
        // Unsigned shifts stop the top byte from sign-extending. For example, 0x11223344 becomes
        // 0x44332211.
        return ((i & 0xff000000) >>> 24)
                | ((i & 0x00ff0000) >>>  8)
                | ((i & 0x0000ff00) <<  8)
                | ((i & 0x000000ff) << 24);
    }

    /**
     * Returns the long {@code l}, but with its bytes reversed.
     *
     * @param l: long to reverse.
     * @return Long with its bytes reversed.
     */
    public static long reverseLong(long l) {
        return ((l & 0xff00000000000000L) >>> 56)
                | ((l & 0x00ff000000000000L) >>> 40)
                | ((l & 0x0000ff0000000000L) >>> 24)
                | ((l & 0x000000ff00000000L) >>>  8)
                | ((l & 0x00000000ff000000L) <<  8)
                | ((l & 0x0000000000ff0000L) << 24)
                | ((l & 0x000000000000ff00L) << 40)
                | ((l & 0x00000000000000ffL) << 56);
    }
}
