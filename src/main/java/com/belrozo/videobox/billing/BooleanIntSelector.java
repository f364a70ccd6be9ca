/*
 * Forwards a flag and two ints to a delegate and returns the int it gives back.
 */
package com.belrozo.videobox.billing;

public final class BooleanIntSelector {
    public static int select(boolean flag, int first, int second) {
        return androidx.compose.animation.l_2.a(flag, first, second);
    }
}
