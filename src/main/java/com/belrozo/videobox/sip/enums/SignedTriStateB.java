/*
 * Int constants -1, 0 and 3; the values 1 and 2 have no name.
 */
package com.belrozo.videobox.sip.enums;

public interface SignedTriStateB {

    public static final int VALUE_MINUS_1 = -1;

    public static final int VALUE_0 = 0;

    public static final int VALUE_3 = 3;

}
