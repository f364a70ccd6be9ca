/*
 * int constants 0, 1142 and 6701, plus 6705 to 6707.
 */
package com.belrozo.videobox.sip.enums;

public interface SipEventCodes {
    int EVENT_0 = 0;
    int EVENT_1142 = 1142;
    int EVENT_6701 = 6701;
    int EVENT_6705 = 6705;
    int EVENT_6706 = 6706;
    int EVENT_6707 = 6707;
}
