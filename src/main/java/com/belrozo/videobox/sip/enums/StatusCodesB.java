/*
 * Fifty-three int code constants: -1 plus codes that cluster first by thousands (2000, 3000, 4000,
 * 5000) and then by hundreds, with the last two digits counting up from 00 within each cluster,
 * e.g. 4300 to 4304. Values rise in declaration order and none repeats, so a binary search over
 * them in this order works.
 */
package com.belrozo.videobox.sip.enums;

public interface StatusCodesB {

    /**
     * -1 is the only value outside the thousands and hundreds grouping.
     */
    public static final int VALUE_MINUS_1 = -1;

    public static final int VALUE_2000 = 2000;

    public static final int VALUE_2100 = 2100;

    public static final int VALUE_2101 = 2101;

    public static final int VALUE_2102 = 2102;

    public static final int VALUE_2103 = 2103;

    public static final int VALUE_2104 = 2104;

    public static final int VALUE_2200 = 2200;

    public static final int VALUE_2201 = 2201;

    public static final int VALUE_2202 = 2202;

    public static final int VALUE_3000 = 3000;

    public static final int VALUE_3100 = 3100;

    public static final int VALUE_3101 = 3101;

    /**
     * The 4000 block is the largest, with clusters from 4100 up to 4900.
     */
    public static final int VALUE_4000 = 4000;

    public static final int VALUE_4100 = 4100;

    public static final int VALUE_4101 = 4101;

    public static final int VALUE_4102 = 4102;

    /**
     * 4201 is skipped: the 4200 cluster jumps from 4200 to 4202.
     */
    public static final int VALUE_4200 = 4200;

    public static final int VALUE_4202 = 4202;

    public static final int VALUE_4203 = 4203;

    public static final int VALUE_4204 = 4204;

    public static final int VALUE_4205 = 4205;

    public static final int VALUE_4206 = 4206;

    public static final int VALUE_4207 = 4207;

    public static final int VALUE_4208 = 4208;

    public static final int VALUE_4209 = 4209;

    public static final int VALUE_4210 = 4210;

    public static final int VALUE_4211 = 4211;

    public static final int VALUE_4300 = 4300;

    public static final int VALUE_4301 = 4301;

    public static final int VALUE_4302 = 4302;

    public static final int VALUE_4303 = 4303;

    public static final int VALUE_4304 = 4304;

    public static final int VALUE_4400 = 4400;

    public static final int VALUE_4401 = 4401;

    /**
     * The 4900 cluster is the largest, fifteen consecutive codes from 4900 to 4914.
     */
    public static final int VALUE_4900 = 4900;

    public static final int VALUE_4901 = 4901;

    public static final int VALUE_4902 = 4902;

    public static final int VALUE_4903 = 4903;

    public static final int VALUE_4904 = 4904;

    public static final int VALUE_4905 = 4905;

    public static final int VALUE_4906 = 4906;

    public static final int VALUE_4907 = 4907;

    public static final int VALUE_4908 = 4908;

    public static final int VALUE_4909 = 4909;

    public static final int VALUE_4910 = 4910;

    public static final int VALUE_4911 = 4911;

    public static final int VALUE_4912 = 4912;

    public static final int VALUE_4913 = 4913;

    public static final int VALUE_4914 = 4914;

    /**
     * The 5000 block holds only 5000, 5100 and 5101, the highest values.
     */
    public static final int VALUE_5000 = 5000;

    public static final int VALUE_5100 = 5100;

    public static final int VALUE_5101 = 5101;

}
