/*
 * Holds int codes 0 through 4; Value0 sets no bit, so a mask test can never detect it.
 */
package com.belrozo.videobox.common.enums;

public interface ZeroToFourCodesA {
    public static final int Value0 = 0b00000000;
    public static final int Value1 = 0b00000001;
    public static final int Value2 = 0b00000010;
    public static final int Value3 = 0b00000011;
    public static final int Value4 = 0b00000100;
}
