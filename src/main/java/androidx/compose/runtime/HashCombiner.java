/*
 * Computes i4 + i2 * i + i3. For example, i = 31, i2 = 2, i3 = 5 and i4 = 7 give 74.
 */
package androidx.compose.runtime;

public final class HashCombiner {
    public static int mixHash(int i, int i2, int i3, int i4) {
        return i4 + (i2 * i) + i3;
    }
}
