/*
 * int constants SORT_0 to SORT_2, each equal to its numeric suffix.
 */
package com.belrozo.videobox.sip.enums;

public interface SipSortOrder {
    int SORT_0 = 0;
    int SORT_1 = 1;
    int SORT_2 = 2;
}
