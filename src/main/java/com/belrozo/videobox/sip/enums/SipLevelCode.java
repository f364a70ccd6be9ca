/*
 * int constants -1, 1 and 2; no constant here holds 0.
 */
package com.belrozo.videobox.sip.enums;

public interface SipLevelCode {
    int LEVEL_MINUS_1 = -1;
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
}
