/*
 * Two int constants, 0 and 1, each named after its value.
 */
package com.belrozo.videobox.sip.enums;

public interface SipPresenceMode {
    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;
}
