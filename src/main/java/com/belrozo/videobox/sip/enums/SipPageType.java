/*
 * Two int constants, PAGE_0 and PAGE_1, holding 0 and 1.
 */
package com.belrozo.videobox.sip.enums;

public interface SipPageType {
    int PAGE_0 = 0;
    int PAGE_1 = 1;
}
