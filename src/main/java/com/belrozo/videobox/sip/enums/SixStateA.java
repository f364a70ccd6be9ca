/*
 * Int constants 0 through 4 plus 10, with 10 declared first; the values 5 to 9 have no name.
 */
package com.belrozo.videobox.sip.enums;

public interface SixStateA {

    public static final int VALUE_10 = 10;

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;

    public static final int VALUE_4 = 4;
}
