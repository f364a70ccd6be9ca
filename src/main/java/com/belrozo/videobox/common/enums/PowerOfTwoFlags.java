/*
 * Holds single-bit flags 1, 2, 4 and 8, plus Value15, their bitwise OR with all four set.
 */
package com.belrozo.videobox.common.enums;

public interface PowerOfTwoFlags {
    public static final int Value1 = 0b00000001;
    public static final int Value2 = 0b00000010;
    public static final int Value4 = 0b00000100;
    public static final int Value8 = 0b00001000;
    public static final int Value15 = 0b00001111;
}
