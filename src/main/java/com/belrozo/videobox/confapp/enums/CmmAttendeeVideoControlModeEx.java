/*
 * Bit masks for extended attendee video control, each flag bit marking a setting whose value sits
 * in the following on bit; zero is default.
 */
package com.belrozo.videobox.confapp.enums;

public interface CmmAttendeeVideoControlModeEx {
    int KCmmAttendeeVideoControlExDefault = 0;
    int KCmmAttendeeVideoControlExSideBySideFlag = 1;
    int KCmmAttendeeVideoControlExSideBySideOn = 2;
    int kCmmAttendeeVideoControlExShareContentOnlyFlag = 4;
    int kCmmAttendeeVideoControlExShareContentOnlyOn = 8;
}
