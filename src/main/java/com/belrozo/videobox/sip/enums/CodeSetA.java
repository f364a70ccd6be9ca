/*
 * Int constants 0, 1, 2, 3, 5 and 50; 4 and 6 to 49 have no name here.
 */
package com.belrozo.videobox.sip.enums;

public interface CodeSetA {

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;

    public static final int VALUE_5 = 5;

    public static final int VALUE_50 = 50;

}
