package com.belrozo.videobox.sip.enums;

/**
 * Mute state constants valued 0 to 3.
 */
public interface SipMuteState {
    int MUTE_0 = 0;
    int MUTE_1 = 1;
    int MUTE_2 = 2;
    int MUTE_3 = 3;
}
