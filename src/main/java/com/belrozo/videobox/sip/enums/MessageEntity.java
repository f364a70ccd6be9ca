/*
 * Int constants -1 through 2, each named after its value, with NEG meaning negative.
 */
package com.belrozo.videobox.sip.enums;

public interface MessageEntity {
    public static final int VALUE_NEG_1 = -1;

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;
}
