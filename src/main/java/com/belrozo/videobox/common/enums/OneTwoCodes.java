/*
 * Holds two int constants, 1 and 2, each a single distinct bit.
 */
package com.belrozo.videobox.common.enums;

public interface OneTwoCodes {
    public static final int Value1 = 0b00000001;
    public static final int Value2 = 0b00000010;
}
