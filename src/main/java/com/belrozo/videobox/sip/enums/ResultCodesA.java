/*
 * Int constants 0 and the consecutive run 100, 101 and 102.
 */
package com.belrozo.videobox.sip.enums;

public interface ResultCodesA {

    public static final int VALUE_0 = 0;

    public static final int VALUE_100 = 100;

    public static final int VALUE_101 = 101;

    public static final int VALUE_102 = 102;

}
