/*
 * int constants LINE_0 to LINE_3, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipLineType {
    int LINE_0 = 0;
    int LINE_1 = 1;
    int LINE_2 = 2;
    int LINE_3 = 3;
}
