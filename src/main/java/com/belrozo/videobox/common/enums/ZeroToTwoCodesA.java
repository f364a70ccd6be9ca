/*
 * Holds int codes 0, 1 and 2 as compile-time constants.
 */
package com.belrozo.videobox.common.enums;

public interface ZeroToTwoCodesA {
    public static final int Value0 = 0b00000000;
    public static final int Value1 = 0b00000001;
    public static final int Value2 = 0b00000010;
}
