package us.zoom.libtools.utils;

import androidx.annotation.NonNull;

/**
 * Converts ints to and from 4 bytes, most significant byte first.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    @NonNull
    public static byte[] intToBytes(int value) {
        return new byte[] {
            (byte) (value >>> 24),
            (byte) (value >>> 16),
            (byte) (value >>> 8),
            (byte) value
        };
    }

    /** Reads the 4 bytes at offset as an int; the array must hold offset + 4 bytes. */
    public static int bytesToInt(@NonNull byte[] bytes, int offset) {
        return ((bytes[offset] & 0xFF) << 24)
            | ((bytes[offset + 1] & 0xFF) << 16)
            | ((bytes[offset + 2] & 0xFF) << 8)
            | (bytes[offset + 3] & 0xFF);
    }
}
