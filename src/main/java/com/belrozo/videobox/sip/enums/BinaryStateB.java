/*
 * Two compile-time int constants, 0 and 1, which the compiler copies into each caller.
 */
package com.belrozo.videobox.sip.enums;

public interface BinaryStateB {

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

}
