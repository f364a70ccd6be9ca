/*
 * Declares the pair 1 and 2; a value of 0 has no name here.
 */
package com.belrozo.videobox.sip.enums;

public interface OnOffPairG {

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

}
