/*
 * Four int constants from 1 to 4, each named after its value; zero has no entry.
 */
package com.belrozo.videobox.sip.enums;

public interface NotificationButtons {
    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;

    public static final int VALUE_4 = 4;
}
