/*
 * int constants ANSWER_0 to ANSWER_2, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipAnswerMode {
    int ANSWER_0 = 0;
    int ANSWER_1 = 1;
    int ANSWER_2 = 2;
}
