/*
 * int constants QUALITY_0 to QUALITY_3, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipAudioQuality {
    int QUALITY_0 = 0;
    int QUALITY_1 = 1;
    int QUALITY_2 = 2;
    int QUALITY_3 = 3;
}
