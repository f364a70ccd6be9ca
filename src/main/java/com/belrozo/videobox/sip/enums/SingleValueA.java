/*
 * One int constant, 900, the only member of this interface.
 */
package com.belrozo.videobox.sip.enums;

public interface SingleValueA {

    public static final int VALUE_900 = 900;
}
