/*
 * Declares the int values 0, 1 and 2 as implicit static constants.
 */
package com.belrozo.videobox.sdk.enums;

public interface ShareEnumGroupQ {
    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
}
