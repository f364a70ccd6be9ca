/*
 * int constants DIRECTION_0 to DIRECTION_2, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipCallDirection {
    int DIRECTION_0 = 0;
    int DIRECTION_1 = 1;
    int DIRECTION_2 = 2;
}
