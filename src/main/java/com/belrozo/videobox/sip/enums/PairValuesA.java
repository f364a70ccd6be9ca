/*
 * Two int constants, 2 and 3, adjacent values with no zero.
 */
package com.belrozo.videobox.sip.enums;

public interface PairValuesA {

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;

}
