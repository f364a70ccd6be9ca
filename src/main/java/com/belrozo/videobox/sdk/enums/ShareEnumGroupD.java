/*
 * Holds five int constants from -1 through 3; the negative one is VALUE_MINUS_1.
 */
package com.belrozo.videobox.sdk.enums;

public interface ShareEnumGroupD {
    int VALUE_MINUS_1 = -1;
    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
    int VALUE_3 = 3;
}
