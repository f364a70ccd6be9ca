/*
 * Two int constants, 1 and 2; unlike the binary pairs, neither is zero.
 */
package com.belrozo.videobox.sip.enums;

public interface OnOffPairA {

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;
}
