/*
 * Single-bit masks 1, 2 and 4, combinable with | and tested with &.
 */
package com.belrozo.videobox.sip.enums;

public interface SipFlagMask {
    int FLAG_1 = 0X1;
    int FLAG_2 = 0X2;
    int FLAG_4 = 0X4;
}
