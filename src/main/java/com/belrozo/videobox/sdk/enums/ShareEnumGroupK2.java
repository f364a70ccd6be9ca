/*
 * Holds four int constants, 0 through 3, named by value, with no methods.
 */
package com.belrozo.videobox.sdk.enums;

public interface ShareEnumGroupK2 {
    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
    int VALUE_3 = 3;
}
