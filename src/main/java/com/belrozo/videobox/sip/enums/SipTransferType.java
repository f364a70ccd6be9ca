/*
 * TRANSFER_0 to TRANSFER_2 hold 0 to 2; VALUE_0 to VALUE_2 repeat them.
 */
package com.belrozo.videobox.sip.enums;

public interface SipTransferType {
    int TRANSFER_0 = 0;
    int TRANSFER_1 = 1;
    int TRANSFER_2 = 2;

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;
}
