/*
 * Five int constants, 0 through 4, with each name spelling the value it holds.
 */
package com.belrozo.videobox.sip.enums;

public interface SipCallResult {
    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;

    public static final int VALUE_4 = 4;
}
