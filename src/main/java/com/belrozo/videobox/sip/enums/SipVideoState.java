/*
 * int constants VIDEO_0 to VIDEO_3, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipVideoState {
    int VIDEO_0 = 0;
    int VIDEO_1 = 1;
    int VIDEO_2 = 2;
    int VIDEO_3 = 3;
}
