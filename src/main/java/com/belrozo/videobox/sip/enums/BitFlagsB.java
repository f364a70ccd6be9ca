/*
 * Four single-bit constants, 1 to 8; OR-ing all four gives 15.
 */
package com.belrozo.videobox.sip.enums;

public interface BitFlagsB {

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_4 = 4;

    public static final int VALUE_8 = 8;
}
