/*
 * Five consecutive int constants from -1 to 3, so -1 sits directly below 0.
 */
package com.belrozo.videobox.sip.enums;

public interface SignedFiveStateA {

    public static final int VALUE_MINUS_1 = -1;

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;
}
