/*
 * Converts between Java strings and UTF-8 bytes in both directions with Kotlin's Charsets.UTF_8.
 */
package app.codec;

import kotlin.text.Charsets;

public final class Utf8 {
    public static final byte[] toUtf8Bytes(String text) {
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        return bytes;
    }

    public static final String toUtf8String(byte[] data) {
        return new String(data, Charsets.UTF_8);
    }
}
