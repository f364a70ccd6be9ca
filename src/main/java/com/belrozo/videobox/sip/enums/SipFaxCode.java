/*
 * int constants 0, 50, 51, 52 and 54; 53 has no name.
 */
package com.belrozo.videobox.sip.enums;

public interface SipFaxCode {
    int FAX_0 = 0;

    int FAX_50 = 50;
    int FAX_51 = 51;
    int FAX_52 = 52;
    int FAX_54 = 54;
}
