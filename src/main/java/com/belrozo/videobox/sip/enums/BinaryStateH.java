/*
 * Pairs 0 with 401, unlike its siblings, whose second value is 1.
 */
package com.belrozo.videobox.sip.enums;

public interface BinaryStateH {

    public static final int VALUE_0 = 0;

    public static final int VALUE_401 = 401;

}
