/*
 * int constants PLAY_0 to PLAY_4, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipPlayState {
    int PLAY_0 = 0;
    int PLAY_1 = 1;
    int PLAY_2 = 2;
    int PLAY_3 = 3;
    int PLAY_4 = 4;
}
