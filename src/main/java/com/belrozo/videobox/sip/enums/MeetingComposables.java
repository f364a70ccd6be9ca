/*
 * Two int constants, 1 and 2, each named after its value.
 */
package com.belrozo.videobox.sip.enums;

public interface MeetingComposables {
    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;
}
