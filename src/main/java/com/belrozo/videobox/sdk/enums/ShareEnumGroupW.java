/*
 * Holds int constants 0, 1, 2 and 10; values jump from 2 to 10.
 */
package com.belrozo.videobox.sdk.enums;

public interface ShareEnumGroupW {
    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
    int VALUE_10 = 10;
}
