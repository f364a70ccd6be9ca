package com.belrozo.annotate.factory;

public final class IntSelector {

    /**
     * The first of the three ints, in order, that is set (non-zero); 0 when none is.
     */
    public static int select(int primary, int secondary, int tertiary) {
        if (primary != 0) {
            return primary;
        }
        if (secondary != 0) {
            return secondary;
        }
        return tertiary;
    }
}
