/*
 * A single int constant, 0, the only member of this interface.
 */
package com.belrozo.videobox.sip.enums;

public interface ZeroBaseA {
    public static final int VALUE_0 = 0;
}
