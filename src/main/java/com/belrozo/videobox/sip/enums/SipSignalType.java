/*
 * int constants SIGNAL_0 to SIGNAL_3, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipSignalType {
    int SIGNAL_0 = 0;
    int SIGNAL_1 = 1;
    int SIGNAL_2 = 2;
    int SIGNAL_3 = 3;
}
