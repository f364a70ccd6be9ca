/*
 * Names the ints 0, 1 and 2 as compile-time constants.
 */
package com.belrozo.videobox.sip.enums;

public interface TriStateB {

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

}
