/*
 * Int constants -1, then 100, 200 and 300 in steps of 100.
 */
package com.belrozo.videobox.sip.enums;

public interface SignedQuadStateB {

    public static final int VALUE_MINUS_1 = -1;

    public static final int VALUE_100 = 100;

    public static final int VALUE_200 = 200;

    public static final int VALUE_300 = 300;

}
