/*
 * Fifty-eight int code constants: 0 plus codes between 7010 and 7621 in three bands, 7010 to 7048,
 * 7503 to 7513 and 7600 to 7621. The declarations alternate between the lowest band and the higher
 * ones instead of ascending, so find a code by its value, not by its position. Each value appears
 * once.
 */
package com.belrozo.videobox.sip.enums;

public interface SipEventCodes2 {

    /**
     * Zero stands apart from every band as the only value below 7010.
     */
    public static final int VALUE_0 = 0;

    public static final int VALUE_7010 = 7010;

    /**
     * After 7010 the list jumps to 7041, 7044 and 7043 before returning to 7011, so the low band
     * is out of order from the start.
     */
    public static final int VALUE_7041 = 7041;

    public static final int VALUE_7044 = 7044;

    public static final int VALUE_7043 = 7043;

    public static final int VALUE_7011 = 7011;

    public static final int VALUE_7045 = 7045;

    public static final int VALUE_7014 = 7014;

    public static final int VALUE_7046 = 7046;

    public static final int VALUE_7015 = 7015;

    public static final int VALUE_7048 = 7048;

    public static final int VALUE_7016 = 7016;

    /**
     * First code of the 7503 to 7513 band, which has gaps: only 7503, 7504, 7508, 7509 and 7513
     * are named.
     */
    public static final int VALUE_7503 = 7503;

    public static final int VALUE_7017 = 7017;

    public static final int VALUE_7504 = 7504;

    public static final int VALUE_7018 = 7018;

    public static final int VALUE_7508 = 7508;

    public static final int VALUE_7019 = 7019;

    public static final int VALUE_7509 = 7509;

    public static final int VALUE_7020 = 7020;

    public static final int VALUE_7513 = 7513;

    public static final int VALUE_7021 = 7021;

    /**
     * Starts the 7600 band, which runs unbroken to 7618 and then skips 7619.
     */
    public static final int VALUE_7600 = 7600;

    public static final int VALUE_7022 = 7022;

    public static final int VALUE_7601 = 7601;

    public static final int VALUE_7023 = 7023;

    public static final int VALUE_7602 = 7602;

    public static final int VALUE_7024 = 7024;

    public static final int VALUE_7603 = 7603;

    public static final int VALUE_7025 = 7025;

    public static final int VALUE_7604 = 7604;

    public static final int VALUE_7026 = 7026;

    public static final int VALUE_7605 = 7605;

    /**
     * 7027 is skipped; the 70xx band also has gaps at 7012, 7013, 7034, 7035, 7039, 7042 and 7047.
     */
    public static final int VALUE_7028 = 7028;

    public static final int VALUE_7606 = 7606;

    public static final int VALUE_7029 = 7029;

    public static final int VALUE_7607 = 7607;

    public static final int VALUE_7030 = 7030;

    public static final int VALUE_7608 = 7608;

    public static final int VALUE_7031 = 7031;

    public static final int VALUE_7609 = 7609;

    public static final int VALUE_7032 = 7032;

    public static final int VALUE_7610 = 7610;

    public static final int VALUE_7033 = 7033;

    public static final int VALUE_7611 = 7611;

    public static final int VALUE_7036 = 7036;

    public static final int VALUE_7612 = 7612;

    public static final int VALUE_7037 = 7037;

    public static final int VALUE_7613 = 7613;

    public static final int VALUE_7038 = 7038;

    public static final int VALUE_7614 = 7614;

    public static final int VALUE_7040 = 7040;

    public static final int VALUE_7615 = 7615;

    public static final int VALUE_7616 = 7616;

    public static final int VALUE_7617 = 7617;

    public static final int VALUE_7618 = 7618;

    public static final int VALUE_7620 = 7620;

    public static final int VALUE_7621 = 7621;

}
