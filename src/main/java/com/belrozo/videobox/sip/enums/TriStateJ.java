/*
 * Declares 0, 1 and 2 as implicitly public static final ints.
 */
package com.belrozo.videobox.sip.enums;

public interface TriStateJ {
    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;
}
