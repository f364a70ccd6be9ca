/*
 * Computes (function.hashCode() + offset) * multiplier in int arithmetic, so large values wrap
 * around.
 */
package com.belrozo.videobox.fragment.selectrecord;

import kotlin.jvm.functions.Function0;

public final class HashCombiner {
    public static int combineHash(Function0 function, int offset, int multiplier) {
        return (function.hashCode() + offset) * multiplier;
    }
}
