/*
 * Two int constants, 0 and -1; NEG in the name marks the minus sign.
 */
package com.belrozo.videobox.sip.enums;

public interface HomeWelcomeModal {
    public static final int VALUE_0 = 0;

    public static final int VALUE_NEG_1 = -1;
}
