/*
 * Integer.hashCode(i) is i itself, so this yields (i + i2) * i3; for example, (2, 3, 31) gives
 * 155, with silent int overflow.
 */
package androidx.compose.foundation;

public final class IntHashCombiner {
    public static int combineIntHash(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }
}
