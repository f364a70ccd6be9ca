package com.belrozo.annotate.factory;

import androidx.compose.foundation.h1_2;

public final class IntSelector {

    /**
     * Passes all three ints, in order, to h1_2.a and returns its result.
     */
    public static int select(int primary, int secondary, int tertiary) {
        return h1_2.a(primary, secondary, tertiary);
    }
}
