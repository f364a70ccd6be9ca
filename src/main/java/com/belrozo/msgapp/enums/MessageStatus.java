/*
 * Declares four int constants as named values, with no behaviour.
 */
package com.belrozo.msgapp.enums;

public interface MessageStatus {
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
}
