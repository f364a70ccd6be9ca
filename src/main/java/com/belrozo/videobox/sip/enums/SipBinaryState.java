/*
 * Two int constants, BINARY_0 and BINARY_1, holding 0 and 1.
 */
package com.belrozo.videobox.sip.enums;

public interface SipBinaryState {
    int BINARY_0 = 0;
    int BINARY_1 = 1;
}
