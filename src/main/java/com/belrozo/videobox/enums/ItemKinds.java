/*
 * Names the integer kinds 0 to 3 as constants shared through an interface.
 */
package com.belrozo.videobox.enums;

public interface ItemKinds {
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
}
