/*
 * Five int constants from 1 to 5; unlike several sibling sets, zero is not included.
 */
package com.belrozo.videobox.sip.enums;

public interface SipPriority {
    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;

    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
}
