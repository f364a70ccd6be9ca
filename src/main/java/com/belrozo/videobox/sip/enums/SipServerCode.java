/*
 * int constants 0 and the consecutive values 1000 to 1002.
 */
package com.belrozo.videobox.sip.enums;

public interface SipServerCode {
    int SERVER_0 = 0;
    int SERVER_1000 = 1000;
    int SERVER_1001 = 1001;
    int SERVER_1002 = 1002;
}
