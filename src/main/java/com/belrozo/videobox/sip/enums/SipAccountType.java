/*
 * int constants ACCOUNT_0 to ACCOUNT_3, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipAccountType {
    int ACCOUNT_0 = 0;
    int ACCOUNT_1 = 1;
    int ACCOUNT_2 = 2;
    int ACCOUNT_3 = 3;
}
