/*
 * Holds int codes 1 through 4; Value3 equals Value1 | Value2, so these codes are not independent
 * bits.
 */
package com.belrozo.videobox.common.enums;

public interface OneToFourCodes {
    public static final int Value1 = 0b00000001;
    public static final int Value2 = 0b00000010;
    public static final int Value3 = 0b00000011;
    public static final int Value4 = 0b00000100;
}
