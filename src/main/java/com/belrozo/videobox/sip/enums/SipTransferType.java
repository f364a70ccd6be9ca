package com.belrozo.videobox.sip.enums;

/**
 * Transfer type constants valued 0 to 2.
 */
public interface SipTransferType {
    int TRANSFER_0 = 0;
    int TRANSFER_1 = 1;
    int TRANSFER_2 = 2;
}
