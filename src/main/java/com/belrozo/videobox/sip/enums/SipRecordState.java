/*
 * int constants RECORD_0 to RECORD_2, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipRecordState {
    int RECORD_0 = 0;
    int RECORD_1 = 1;
    int RECORD_2 = 2;
}
