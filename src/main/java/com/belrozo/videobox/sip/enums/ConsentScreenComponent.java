/*
 * Int constants -1, 0 and 1; NEG in a name marks the negative one.
 */
package com.belrozo.videobox.sip.enums;

public interface ConsentScreenComponent {
    public static final int VALUE_NEG_1 = -1;

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;
}
