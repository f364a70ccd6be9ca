/*
 * Integer codes for why a meeting is left, with zero meaning none.
 */
package com.belrozo.videobox.ptapp;

public interface LeaveMeetReason {
    int LEAVE_NONE = 0;
    int LEAVE_SWITCH_MEETING = 1;
}
