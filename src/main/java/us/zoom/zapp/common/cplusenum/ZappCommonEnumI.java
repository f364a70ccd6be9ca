/*
 * Declares sparse int codes from 0 to 49 as interface fields. Only the listed numbers have names,
 * so comparing a raw value against these constants finds no match for the gaps.
 */
package us.zoom.zapp.common.cplusenum;

public interface ZappCommonEnumI {
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    /**
     * The numbers 3 and 4 have no constant, so the sequence jumps from 2 to 5.
     */
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_9 = 9;
    public static final int VALUE_10 = 10;
    public static final int VALUE_11 = 11;
    public static final int VALUE_13 = 13;
    public static final int VALUE_18 = 18;
    public static final int VALUE_20 = 20;
    public static final int VALUE_21 = 21;
    public static final int VALUE_22 = 22;
    public static final int VALUE_24 = 24;
    public static final int VALUE_25 = 25;
    public static final int VALUE_26 = 26;
    public static final int VALUE_27 = 27;
    public static final int VALUE_28 = 28;
    public static final int VALUE_29 = 29;
    /**
     * The numbers 30 through 33 and 35 are skipped between 29 and 36.
     */
    public static final int VALUE_34 = 34;
    public static final int VALUE_36 = 36;
    public static final int VALUE_37 = 37;
    public static final int VALUE_38 = 38;
    public static final int VALUE_39 = 39;
    public static final int VALUE_40 = 40;
    public static final int VALUE_43 = 43;
    public static final int VALUE_44 = 44;
    public static final int VALUE_46 = 46;
    public static final int VALUE_47 = 47;
    /**
     * 49 is the highest code, and 48 has no name.
     */
    public static final int VALUE_49 = 49;
}
