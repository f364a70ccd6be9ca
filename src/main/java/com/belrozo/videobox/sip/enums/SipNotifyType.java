/*
 * int constants NOTIFY_0 to NOTIFY_3, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipNotifyType {
    int NOTIFY_0 = 0;
    int NOTIFY_1 = 1;
    int NOTIFY_2 = 2;
    int NOTIFY_3 = 3;
}
