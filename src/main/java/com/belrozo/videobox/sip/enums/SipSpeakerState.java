/*
 * Two int constants, SPEAKER_0 and SPEAKER_1, holding 0 and 1.
 */
package com.belrozo.videobox.sip.enums;

public interface SipSpeakerState {
    int SPEAKER_0 = 0;
    int SPEAKER_1 = 1;
}
