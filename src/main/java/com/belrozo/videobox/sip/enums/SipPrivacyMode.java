/*
 * int constants PRIVACY_0 to PRIVACY_2, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipPrivacyMode {
    int PRIVACY_0 = 0;
    int PRIVACY_1 = 1;
    int PRIVACY_2 = 2;
}
