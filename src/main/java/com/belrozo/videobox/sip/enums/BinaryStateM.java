/*
 * Declares the two int constants 0 and 1 and nothing else.
 */
package com.belrozo.videobox.sip.enums;

public interface BinaryStateM {

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

}
