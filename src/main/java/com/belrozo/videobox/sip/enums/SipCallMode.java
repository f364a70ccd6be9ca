/*
 * int constants CALL_MODE_0 to CALL_MODE_3, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipCallMode {
    int CALL_MODE_0 = 0;
    int CALL_MODE_1 = 1;
    int CALL_MODE_2 = 2;
    int CALL_MODE_3 = 3;
}
