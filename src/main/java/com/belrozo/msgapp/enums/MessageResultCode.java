/*
 * Declares four int constants as named values, with no behaviour.
 */
package com.belrozo.msgapp.enums;

public interface MessageResultCode {

    public static final int MINUS_ONE = -1;
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
}
