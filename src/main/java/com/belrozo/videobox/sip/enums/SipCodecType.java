package com.belrozo.videobox.sip.enums;

/**
 * Codec type constants valued 0 to 4.
 */
public interface SipCodecType {
    int CODEC_0 = 0;
    int CODEC_1 = 1;
    int CODEC_2 = 2;
    int CODEC_3 = 3;
    int CODEC_4 = 4;
}
