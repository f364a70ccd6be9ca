/*
 * Names the ints 1 and 2, so zero has no constant here.
 */
package com.belrozo.videobox.sip.enums;

public interface OnOffPairB {

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

}
