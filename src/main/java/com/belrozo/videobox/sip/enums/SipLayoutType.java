/*
 * int constants LAYOUT_0 to LAYOUT_2, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipLayoutType {
    int LAYOUT_0 = 0;
    int LAYOUT_1 = 1;
    int LAYOUT_2 = 2;
}
