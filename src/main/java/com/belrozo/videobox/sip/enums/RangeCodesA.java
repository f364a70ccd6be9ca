/*
 * Int constants 0, 5 and 15, then a contiguous run from 20 to 29; the values 1 to 4, 6 to 14 and
 * 16 to 19 have no name here.
 */
package com.belrozo.videobox.sip.enums;

public interface RangeCodesA {

    public static final int VALUE_0 = 0;

    public static final int VALUE_5 = 5;

    public static final int VALUE_15 = 15;

    public static final int VALUE_20 = 20;

    public static final int VALUE_21 = 21;

    public static final int VALUE_22 = 22;

    public static final int VALUE_23 = 23;

    public static final int VALUE_24 = 24;

    public static final int VALUE_25 = 25;

    public static final int VALUE_26 = 26;

    public static final int VALUE_27 = 27;

    public static final int VALUE_28 = 28;

    public static final int VALUE_29 = 29;

}
