/*
 * Int constants 0, 1142 and a consecutive run from 6701 to 6704; each name repeats its value.
 */
package com.belrozo.videobox.sip.enums;

public interface RepEntity {
    public static final int VALUE_0 = 0;

    public static final int VALUE_1142 = 1142;

    public static final int VALUE_6701 = 6701;

    public static final int VALUE_6702 = 6702;

    public static final int VALUE_6703 = 6703;

    public static final int VALUE_6704 = 6704;
}
