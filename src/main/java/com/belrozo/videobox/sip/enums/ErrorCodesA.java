/*
 * Int code constants: -1, then blocks at 1000, 2000, 3000, 4000, 5000 and 9000, each holding x000,
 * x100 and x200, while the 3000 block also has a run from 3900 to 3906.
 */
package com.belrozo.videobox.sip.enums;

public interface ErrorCodesA {

    /**
     * The only negative value, so it can never equal any block code.
     */
    public static final int VALUE_MINUS_1 = -1;

    public static final int VALUE_1000 = 1000;

    public static final int VALUE_1100 = 1100;

    public static final int VALUE_1200 = 1200;

    public static final int VALUE_2000 = 2000;

    public static final int VALUE_2100 = 2100;

    public static final int VALUE_2200 = 2200;

    public static final int VALUE_3000 = 3000;

    public static final int VALUE_3100 = 3100;

    public static final int VALUE_3200 = 3200;

    /**
     * Starts a contiguous run of seven codes, 3900 to 3906, unlike the 100-step pattern used
     * elsewhere.
     */
    public static final int VALUE_3900 = 3900;

    public static final int VALUE_3901 = 3901;

    public static final int VALUE_3902 = 3902;

    public static final int VALUE_3903 = 3903;

    public static final int VALUE_3904 = 3904;

    public static final int VALUE_3905 = 3905;

    public static final int VALUE_3906 = 3906;

    public static final int VALUE_4000 = 4000;

    public static final int VALUE_4100 = 4100;

    public static final int VALUE_4200 = 4200;

    public static final int VALUE_5000 = 5000;

    public static final int VALUE_5100 = 5100;

    public static final int VALUE_5200 = 5200;

    public static final int VALUE_9000 = 9000;

    public static final int VALUE_9100 = 9100;

    public static final int VALUE_9200 = 9200;

}
