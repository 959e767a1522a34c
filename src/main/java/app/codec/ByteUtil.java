/*
 * Static helpers for byte arrays and ints: comparing ranges, checking offsets against a size,
 * swapping byte order, and formatting hex text through the HexDigits table. None of them keep
 * state, and each works only on its arguments.
 */
package app.codec;

import app.hex.HexDigits;

public final class ByteUtil {
    /**
     * There is no bounds check here, so callers must make sure both ranges fit. A byteCount of 0
     * returns true.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        int index = 0;
        while (index < byteCount) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
            index++;
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative result if either one is negative. Comparing
        // size - offset avoids overflow in offset + byteCount. Example: size 10, offset 4,
        // byteCount 7 throws, since 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final int reverseBytes(int value) {
        // Example: 0x11223344 becomes 0x44332211. The unsigned shift keeps the top byte from
        // smearing sign bits.
        return (value & 0xff) << 24 | ((~0xffffff & value) >>> 24 | (0xff0000 & value) >>> 8 | (0xff00 & value) << 8);
    }

    public static final short reverseBytesShort(short s) {
        int value = s & 65535;
        // Example: 0x1234 becomes 0x3412.
        return (short) (((value & 65280) >>> 8) | ((value & 255) << 8));
    }

    public static final String toHexString(byte value) {
        return new String(new char[]{HexDigits.getChars()[(value >> 4) & 15], HexDigits.getChars()[value & 15]});
    }

    public static final String toHexString(int value) {
        int start = 0;
        // Zero returns early because stripping leading '0' characters would leave nothing of an
        // all-zero result.
        if (value == 0) {
            return "0";
        }
        char[] myChars = new char[8];
        // Nibbles are written most significant first. The & 15 keeps negative values in range, so
        // -1 uses index 15 for all eight digits.
        myChars[0] = HexDigits.getChars()[(value >> 28) & 15];
        myChars[1] = HexDigits.getChars()[(value >> 24) & 15];
        myChars[2] = HexDigits.getChars()[(value >> 20) & 15];
        myChars[3] = HexDigits.getChars()[(value >> 16) & 15];
        myChars[4] = HexDigits.getChars()[(value >> 12) & 15];
        myChars[5] = HexDigits.getChars()[(value >> 8) & 15];
        myChars[6] = HexDigits.getChars()[(value >> 4) & 15];
        myChars[7] = HexDigits.getChars()[value & 15];
        // Skip leading zeros
        while (start < 8 && myChars[start] == '0') {
            start++;
        }
        return new String(myChars, start, 8 - start);
    }
}
