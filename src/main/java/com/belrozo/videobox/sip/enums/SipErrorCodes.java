/*
 * int constants: ERROR_0 is 0, and ERROR_1000 to ERROR_1006 form the consecutive range 1000 to
 * 1006.
 */
package com.belrozo.videobox.sip.enums;

public interface SipErrorCodes {
    int ERROR_0 = 0;
    int ERROR_1000 = 1000;
    int ERROR_1001 = 1001;
    int ERROR_1002 = 1002;
    int ERROR_1003 = 1003;
    int ERROR_1004 = 1004;
    int ERROR_1005 = 1005;
    int ERROR_1006 = 1006;
}
