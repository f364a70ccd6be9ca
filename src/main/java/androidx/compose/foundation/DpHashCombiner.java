/*
 * Computes one hash-chaining step, (hash of the Dp + running value) * multiplier; for example,
 * hash h, 5 and 31 give (h+5)*31, wrapping on int overflow.
 */
package androidx.compose.foundation;

import androidx.compose.ui.unit.Dp;

public final class DpHashCombiner {
    public static int combineDpHash(float f, int i, int i2) {
        return (Dp.hashCode_impl(f) + i) * i2;
    }
}
