/*
 * int constants DEVICE_0 to DEVICE_3, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipDeviceType {
    int DEVICE_0 = 0;
    int DEVICE_1 = 1;
    int DEVICE_2 = 2;
    int DEVICE_3 = 3;
}
