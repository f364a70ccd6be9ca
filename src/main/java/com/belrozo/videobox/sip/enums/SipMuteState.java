/*
 * MUTE_0 to MUTE_3 hold 0 to 3; VALUE_0 to VALUE_3 repeat those four values, so the names are
 * interchangeable.
 */
package com.belrozo.videobox.sip.enums;

public interface SipMuteState {
    int MUTE_0 = 0;
    int MUTE_1 = 1;
    int MUTE_2 = 2;
    int MUTE_3 = 3;

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;
}
