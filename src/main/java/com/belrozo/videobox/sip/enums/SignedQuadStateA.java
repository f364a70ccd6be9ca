/*
 * Int constants -1, then 3, 4 and 5; the values 0 to 2 have no name.
 */
package com.belrozo.videobox.sip.enums;

public interface SignedQuadStateA {

    public static final int VALUE_MINUS_1 = -1;

    public static final int VALUE_3 = 3;

    public static final int VALUE_4 = 4;

    public static final int VALUE_5 = 5;

}
