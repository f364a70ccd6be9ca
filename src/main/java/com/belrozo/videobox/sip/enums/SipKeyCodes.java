/*
 * Names the ints 0 through 86 as KEY_0 to KEY_86, each equal to its suffix, with no gaps or
 * repeats, so every value can index an array of 87 entries.
 */
package com.belrozo.videobox.sip.enums;

public interface SipKeyCodes {
    /**
     * Blank lines only group the constants; values stay in ascending order across the groups, so a
     * key added after KEY_86 can take 87 without clashing.
     */
    int KEY_0 = 0;
    int KEY_1 = 1;
    int KEY_2 = 2;
    int KEY_3 = 3;

    int KEY_4 = 4;
    int KEY_5 = 5;
    int KEY_6 = 6;
    int KEY_7 = 7;

    int KEY_8 = 8;
    int KEY_9 = 9;
    int KEY_10 = 10;
    int KEY_11 = 11;

    int KEY_12 = 12;
    int KEY_13 = 13;
    int KEY_14 = 14;
    int KEY_15 = 15;

    int KEY_16 = 16;
    int KEY_17 = 17;
    int KEY_18 = 18;
    int KEY_19 = 19;
    int KEY_20 = 20;
    int KEY_21 = 21;
    int KEY_22 = 22;
    int KEY_23 = 23;
    int KEY_24 = 24;
    int KEY_25 = 25;

    int KEY_26 = 26;
    int KEY_27 = 27;
    int KEY_28 = 28;
    int KEY_29 = 29;
    int KEY_30 = 30;
    int KEY_31 = 31;
    int KEY_32 = 32;
    int KEY_33 = 33;
    int KEY_34 = 34;
    int KEY_35 = 35;
    int KEY_36 = 36;
    int KEY_37 = 37;
    int KEY_38 = 38;
    int KEY_39 = 39;
    int KEY_40 = 40;
    int KEY_41 = 41;
    int KEY_42 = 42;
    int KEY_43 = 43;
    int KEY_44 = 44;
    int KEY_45 = 45;
    int KEY_46 = 46;
    int KEY_47 = 47;
    int KEY_48 = 48;
    int KEY_49 = 49;
    int KEY_50 = 50;
    int KEY_51 = 51;

    /**
     * The last group runs from KEY_52 to KEY_86, the largest value.
     */
    int KEY_52 = 52;
    int KEY_53 = 53;
    int KEY_54 = 54;
    int KEY_55 = 55;
    int KEY_56 = 56;
    int KEY_57 = 57;
    int KEY_58 = 58;
    int KEY_59 = 59;
    int KEY_60 = 60;
    int KEY_61 = 61;
    int KEY_62 = 62;
    int KEY_63 = 63;
    int KEY_64 = 64;
    int KEY_65 = 65;
    int KEY_66 = 66;
    int KEY_67 = 67;
    int KEY_68 = 68;
    int KEY_69 = 69;
    int KEY_70 = 70;
    int KEY_71 = 71;
    int KEY_72 = 72;
    int KEY_73 = 73;
    int KEY_74 = 74;
    int KEY_75 = 75;
    int KEY_76 = 76;
    int KEY_77 = 77;
    int KEY_78 = 78;
    int KEY_79 = 79;
    int KEY_80 = 80;
    int KEY_81 = 81;
    int KEY_82 = 82;
    int KEY_83 = 83;
    int KEY_84 = 84;
    int KEY_85 = 85;
    int KEY_86 = 86;
}
