/*
 * Int constants 1, 2 and 4, each named after its value; 3 has no entry.
 */
package com.belrozo.videobox.sip.enums;

public interface BottomSheetHelper {
    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_4 = 4;
}
