/*
 * Int constants -1, 0 and 1, one either side of zero.
 */
package com.belrozo.videobox.sip.enums;

public interface SignedTriStateA {

    public static final int VALUE_MINUS_1 = -1;

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;
}
