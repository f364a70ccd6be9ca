/*
 * Five int codes, each equal to its name's digit (STATUS_3 == 3), so raw stored ints compare
 * directly.
 */
package com.belrozo.videobox.common.enums.enums;

/**
 * 用于数值标识一些状态,每一个数值将对应一种状态
 */
public interface StatusCodes {

    public static final int STATUS_0 = 0;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;

}
