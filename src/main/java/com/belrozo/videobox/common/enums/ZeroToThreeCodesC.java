/*
 * Holds int codes 0 through 3 as compile-time constants inlined at each use.
 */
package com.belrozo.videobox.common.enums;

public interface ZeroToThreeCodesC {
    public static final int Value0 = 0b00000000;
    public static final int Value1 = 0b00000001;
    public static final int Value2 = 0b00000010;
    public static final int Value3 = 0b00000011;
}
