/*
 * int constants DIAL_0 to DIAL_4, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipDialType {
    int DIAL_0 = 0;
    int DIAL_1 = 1;
    int DIAL_2 = 2;
    int DIAL_3 = 3;
    int DIAL_4 = 4;
}
