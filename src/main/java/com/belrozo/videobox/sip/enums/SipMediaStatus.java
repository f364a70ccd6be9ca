/*
 * int constants MEDIA_0 to MEDIA_4, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipMediaStatus {
    int MEDIA_0 = 0;
    int MEDIA_1 = 1;
    int MEDIA_2 = 2;
    int MEDIA_3 = 3;
    int MEDIA_4 = 4;
}
