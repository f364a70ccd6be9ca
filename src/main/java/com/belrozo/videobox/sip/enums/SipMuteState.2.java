package com.belrozo.videobox.sip.enums;

/**
 * Values 0 to 3 compared as raw ints; do not renumber.
 */
public interface SipMuteState {
    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;
}
