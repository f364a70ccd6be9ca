/*
 * int constants STEP_0 to STEP_4, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipConnectStep {
    int STEP_0 = 0;
    int STEP_1 = 1;
    int STEP_2 = 2;
    int STEP_3 = 3;
    int STEP_4 = 4;
}
