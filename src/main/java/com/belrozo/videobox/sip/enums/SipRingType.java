/*
 * int constants RING_0 to RING_4, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipRingType {
    int RING_0 = 0;
    int RING_1 = 1;
    int RING_2 = 2;
    int RING_3 = 3;
    int RING_4 = 4;
}
