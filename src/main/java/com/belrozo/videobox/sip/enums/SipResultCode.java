/*
 * int constants -1 through 2, the lowest being RESULT_MINUS_1.
 */
package com.belrozo.videobox.sip.enums;

public interface SipResultCode {
    int RESULT_MINUS_1 = -1;
    int RESULT_0 = 0;
    int RESULT_1 = 1;
    int RESULT_2 = 2;
}
