/*
 * Two int constants, TOGGLE_0 and TOGGLE_1, holding 0 and 1.
 */
package com.belrozo.videobox.sip.enums;

public interface SipToggleFlag {
    int TOGGLE_0 = 0;
    int TOGGLE_1 = 1;
}
