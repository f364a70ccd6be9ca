/*
 * Three int constants, 1 to 3, each named after its value.
 */
package com.belrozo.videobox.sip.enums;

public interface PresenterEntity {
    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;
}
