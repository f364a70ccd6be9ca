/*
 * Int constants -1 and 1 to 4; zero has no entry, and NEG marks the negative value.
 */
package com.belrozo.videobox.sip.enums;

public interface ResourceStringProvider {
    public static final int VALUE_NEG_1 = -1;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;

    public static final int VALUE_4 = 4;
}
