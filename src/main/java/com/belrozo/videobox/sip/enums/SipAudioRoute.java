/*
 * Int constants 0, 1 and 2, named by the values they hold.
 */
package com.belrozo.videobox.sip.enums;

public interface SipAudioRoute {
    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;
}
