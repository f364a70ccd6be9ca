/*
 * int constants OPTION_0 to OPTION_3, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipCallOption {
    int OPTION_0 = 0;
    int OPTION_1 = 1;
    int OPTION_2 = 2;
    int OPTION_3 = 3;
}
