/*
 * Sixty-eight int constants, VALUE_0 through VALUE_67, each equal to the number in its name and
 * with no gaps, so any v from 0 to 67 maps back to the name VALUE_v. Because they are compile-time
 * constants, callers hold copies of the values, so a change only takes effect once those callers
 * are recompiled. Implementing this interface alongside another that also declares VALUE_0 makes
 * an unqualified VALUE_0 ambiguous, so qualify these names with the interface.
 */
package com.belrozo.videobox.sip.enums;

public interface IndexedValuesA {

    /**
     * This is the lowest value and the run starts at zero, so each value equals its position in
     * the list counted from 0.
     */
    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;

    public static final int VALUE_4 = 4;

    public static final int VALUE_5 = 5;

    public static final int VALUE_6 = 6;

    public static final int VALUE_7 = 7;

    public static final int VALUE_8 = 8;

    public static final int VALUE_9 = 9;

    public static final int VALUE_10 = 10;

    public static final int VALUE_11 = 11;

    public static final int VALUE_12 = 12;

    public static final int VALUE_13 = 13;

    public static final int VALUE_14 = 14;

    public static final int VALUE_15 = 15;

    public static final int VALUE_16 = 16;

    public static final int VALUE_17 = 17;

    public static final int VALUE_18 = 18;

    public static final int VALUE_19 = 19;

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

    public static final int VALUE_30 = 30;

    /**
     * 31 is the largest value that fits in five bits.
     */
    public static final int VALUE_31 = 31;

    /**
     * From 32 on, values need more than five bits.
     */
    public static final int VALUE_32 = 32;

    public static final int VALUE_33 = 33;

    public static final int VALUE_34 = 34;

    public static final int VALUE_35 = 35;

    public static final int VALUE_36 = 36;

    public static final int VALUE_37 = 37;

    public static final int VALUE_38 = 38;

    public static final int VALUE_39 = 39;

    public static final int VALUE_40 = 40;

    public static final int VALUE_41 = 41;

    public static final int VALUE_42 = 42;

    public static final int VALUE_43 = 43;

    public static final int VALUE_44 = 44;

    public static final int VALUE_45 = 45;

    public static final int VALUE_46 = 46;

    public static final int VALUE_47 = 47;

    public static final int VALUE_48 = 48;

    public static final int VALUE_49 = 49;

    public static final int VALUE_50 = 50;

    public static final int VALUE_51 = 51;

    public static final int VALUE_52 = 52;

    public static final int VALUE_53 = 53;

    public static final int VALUE_54 = 54;

    public static final int VALUE_55 = 55;

    public static final int VALUE_56 = 56;

    public static final int VALUE_57 = 57;

    public static final int VALUE_58 = 58;

    public static final int VALUE_59 = 59;

    public static final int VALUE_60 = 60;

    public static final int VALUE_61 = 61;

    public static final int VALUE_62 = 62;

    /**
     * 63 is the last value that fits in six bits; 64 onward needs seven.
     */
    public static final int VALUE_63 = 63;

    public static final int VALUE_64 = 64;

    public static final int VALUE_65 = 65;

    public static final int VALUE_66 = 66;

    /**
     * This is the highest value; the run stops here, giving 68 values in total.
     */
    public static final int VALUE_67 = 67;

}
