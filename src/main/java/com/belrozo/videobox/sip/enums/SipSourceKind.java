/*
 * int constants SOURCE_0 to SOURCE_2, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipSourceKind {
    int SOURCE_0 = 0;
    int SOURCE_1 = 1;
    int SOURCE_2 = 2;
}
