/*
 * int constants NETWORK_0 to NETWORK_3, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipNetworkState {
    int NETWORK_0 = 0;
    int NETWORK_1 = 1;
    int NETWORK_2 = 2;
    int NETWORK_3 = 3;
}
