/*
 * Fifty-one int code constants: -1 and values from 1100 to 2010, grouped by hundreds and mostly
 * spaced ten apart. The declarations are not in numeric order, since the 1200 to 1540 groups come
 * after 2010, so reading the list from the top does not give ascending codes. No value repeats, so
 * all of them can serve together as case labels in one switch.
 */
package com.belrozo.videobox.sip.enums;

public interface MeetingStatusCodes {

    /**
     * The only negative code, below every grouped value.
     */
    public static final int VALUE_MINUS_1 = -1;

    public static final int VALUE_1100 = 1100;

    public static final int VALUE_1110 = 1110;

    /**
     * 1111, 1121 and 1122 break the step of ten that the other grouped codes follow.
     */
    public static final int VALUE_1111 = 1111;

    public static final int VALUE_1120 = 1120;

    public static final int VALUE_1121 = 1121;

    public static final int VALUE_1122 = 1122;

    /**
     * 1550 and 1560 come before the 1600 group here, while 1500 to 1540 are declared further down.
     */
    public static final int VALUE_1550 = 1550;

    public static final int VALUE_1560 = 1560;

    public static final int VALUE_1600 = 1600;

    public static final int VALUE_1610 = 1610;

    public static final int VALUE_1620 = 1620;

    public static final int VALUE_1630 = 1630;

    public static final int VALUE_1640 = 1640;

    public static final int VALUE_1650 = 1650;

    public static final int VALUE_1660 = 1660;

    public static final int VALUE_1700 = 1700;

    public static final int VALUE_1710 = 1710;

    public static final int VALUE_1720 = 1720;

    public static final int VALUE_1800 = 1800;

    public static final int VALUE_1810 = 1810;

    public static final int VALUE_1820 = 1820;

    public static final int VALUE_1830 = 1830;

    public static final int VALUE_1840 = 1840;

    public static final int VALUE_1850 = 1850;

    public static final int VALUE_1860 = 1860;

    public static final int VALUE_1900 = 1900;

    public static final int VALUE_1910 = 1910;

    public static final int VALUE_1920 = 1920;

    public static final int VALUE_1930 = 1930;

    /**
     * 2000 and 2010 are the highest codes; the declarations below drop back to 1200.
     */
    public static final int VALUE_2000 = 2000;

    public static final int VALUE_2010 = 2010;

    /**
     * Starts the lower groups, 1200 to 1540, which are declared after the higher ones.
     */
    public static final int VALUE_1200 = 1200;

    public static final int VALUE_1210 = 1210;

    public static final int VALUE_1220 = 1220;

    public static final int VALUE_1230 = 1230;

    public static final int VALUE_1300 = 1300;

    public static final int VALUE_1310 = 1310;

    public static final int VALUE_1320 = 1320;

    public static final int VALUE_1400 = 1400;

    public static final int VALUE_1410 = 1410;

    public static final int VALUE_1420 = 1420;

    public static final int VALUE_1430 = 1430;

    public static final int VALUE_1440 = 1440;

    public static final int VALUE_1450 = 1450;

    public static final int VALUE_1460 = 1460;

    public static final int VALUE_1500 = 1500;

    public static final int VALUE_1510 = 1510;

    public static final int VALUE_1520 = 1520;

    public static final int VALUE_1530 = 1530;

    public static final int VALUE_1540 = 1540;

}
