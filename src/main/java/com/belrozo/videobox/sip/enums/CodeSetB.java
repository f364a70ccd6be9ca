/*
 * Int codes 0, 1001 to 1003 and 2000, where 1001 has two names, so one switch cannot list both as
 * case labels.
 */
package com.belrozo.videobox.sip.enums;

public interface CodeSetB {

    public static final int VALUE_0 = 0;

    public static final int VALUE_1001 = 1001;

    // Second constant sharing the value 1001
    public static final int VALUE_1001_ALT = 1001;

    public static final int VALUE_1002 = 1002;

    public static final int VALUE_1003 = 1003;

    public static final int VALUE_2000 = 2000;

}
