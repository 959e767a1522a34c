/*
 * Encodes bytes as Base64 text using a caller-supplied alphabet of 64 entries. encode walks the
 * input in three-byte groups, turning each group into four alphabet bytes. It then handles a one-
 * or two-byte tail with '=' padding and decodes the result as UTF-8. encodeWithDefaultMap lets bit
 * 0 of a flag mask replace the given alphabet with the standard one. Both alphabets are built once
 * in the static block through ByteSequence.
 */
package app.codec;

public final class Base64 {
    private static final byte[] STANDARD_MAP;
    private static final byte[] URL_SAFE_MAP;

    public static final String encode(byte[] data, byte[] map) {
        int remaining;
        int padIndex;
        // The output has four bytes per started group of three. For example, 5 input bytes give
        // ((5+2)/3)*4 = 8, and empty input gives an empty string.
        byte[] out = new byte[((data.length + 2) / 3) * 4];
        int end = data.length - (data.length % 3);
        int inIndex = 0;
        int outIndex = 0;
        while (inIndex < end) {
            int next1 = inIndex + 1;
            byte b0 = data[inIndex];
            int next2 = next1 + 1;
            byte b1 = data[next1];
            inIndex = next2 + 1;
            byte b2 = data[next2];
            int out1 = outIndex + 1;
            // The & 255 undoes the sign extension of Java bytes before shifting. Each group's 24
            // bits are split into four 6-bit indices, so the map needs at least 64 entries.
            out[outIndex] = map[(b0 & 255) >> 2];
            int out2 = out1 + 1;
            out[out1] = map[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
            int out3 = out2 + 1;
            out[out2] = map[((b1 & 15) << 2) | ((b2 & 255) >> 6)];
            outIndex = out3 + 1;
            out[out3] = map[b2 & 63];
        }
        remaining = data.length - end;
        // A trailing group of one or two bytes is padded with '='
        if (remaining == 1) {
            // Example with 4 input bytes: end is 3, the full group writes 4 bytes, and this tail
            // writes 2 more plus "==" for 8 in total.
            byte b0 = data[inIndex];
            int out1 = outIndex + 1;
            out[outIndex] = map[(b0 & 255) >> 2];
            padIndex = out1 + 1;
            out[out1] = map[(b0 & 3) << 4];
            out[padIndex] = (byte) 61;
            out[padIndex + 1] = (byte) 61;
        } else if (remaining == 2) {
            byte b0 = data[inIndex];
            byte b1 = data[inIndex + 1];
            int out1 = outIndex + 1;
            out[outIndex] = map[(b0 & 255) >> 2];
            int out2 = out1 + 1;
            out[out1] = map[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
            out[out2] = map[(b1 & 15) << 2];
            padIndex = out2 + 1;
            out[padIndex] = (byte) 61;
        }
        return Utf8.toUtf8String(out);
    }

    public static String encodeWithDefaultMap(byte[] data, byte[] map, int mask, Object marker) {
        // Only bit 0 of the mask is tested; when it is clear, the caller's map is used unchanged.
        if ((mask & 1) != 0) {
            map = STANDARD_MAP;
        }
        return encode(data, map);
    }

    static {
        ByteSequence.Factory factory = ByteSequence.FACTORY;
        STANDARD_MAP = factory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData();
        URL_SAFE_MAP = factory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").getData();
    }
}
