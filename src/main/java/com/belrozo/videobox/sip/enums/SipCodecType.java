/*
 * CODEC_0 to CODEC_4 hold 0 to 4; VALUE_0 to VALUE_2 duplicate 0, 1 and 2.
 */
package com.belrozo.videobox.sip.enums;

public interface SipCodecType {
    int CODEC_0 = 0;
    int CODEC_1 = 1;
    int CODEC_2 = 2;
    int CODEC_3 = 3;
    int CODEC_4 = 4;

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;
}
