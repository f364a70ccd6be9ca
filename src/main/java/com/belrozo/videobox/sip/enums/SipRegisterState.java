/*
 * int constants REGISTER_0 to REGISTER_3, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipRegisterState {
    int REGISTER_0 = 0;
    int REGISTER_1 = 1;
    int REGISTER_2 = 2;
    int REGISTER_3 = 3;
}
