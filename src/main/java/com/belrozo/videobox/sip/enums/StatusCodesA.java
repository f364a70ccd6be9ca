/*
 * Int code constants: -1, then groups by tens (10 and 11, 20 to 24, 30 to 33), where the tens
 * digit picks the group and the units digit counts up from 0.
 */
package com.belrozo.videobox.sip.enums;

public interface StatusCodesA {

    public static final int VALUE_MINUS_1 = -1;

    public static final int VALUE_10 = 10;

    public static final int VALUE_11 = 11;

    public static final int VALUE_20 = 20;

    public static final int VALUE_21 = 21;

    public static final int VALUE_22 = 22;

    public static final int VALUE_23 = 23;

    public static final int VALUE_24 = 24;

    public static final int VALUE_30 = 30;

    public static final int VALUE_31 = 31;

    public static final int VALUE_32 = 32;

    public static final int VALUE_33 = 33;

}
