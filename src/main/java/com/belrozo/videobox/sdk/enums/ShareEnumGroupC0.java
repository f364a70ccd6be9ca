/*
 * Holds a single int constant with the value 1, named accordingly.
 */
package com.belrozo.videobox.sdk.enums;

public interface ShareEnumGroupC0 {
    int VALUE_1 = 1;
}
