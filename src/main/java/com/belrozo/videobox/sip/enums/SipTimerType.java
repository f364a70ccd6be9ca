/*
 * int constants TIMER_0 to TIMER_4, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipTimerType {
    int TIMER_0 = 0;
    int TIMER_1 = 1;
    int TIMER_2 = 2;
    int TIMER_3 = 3;
    int TIMER_4 = 4;
}
