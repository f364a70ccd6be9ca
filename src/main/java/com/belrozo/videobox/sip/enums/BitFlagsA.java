/*
 * Single-bit int constants that combine with bitwise OR without overlap, e.g. 1|4 is 5.
 */
package com.belrozo.videobox.sip.enums;

public interface BitFlagsA {

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_4 = 4;

    public static final int VALUE_8 = 8;

    public static final int VALUE_16 = 16;

    /**
     * 512 is bit 9, so bits 5 to 8 have no constant here.
     */
    public static final int VALUE_512 = 512;

}
