/*
 * Bit masks for attendee layout settings, laid out in pairs where a check bit marks that a setting
 * is present and the next bit holds its value.
 */
package com.belrozo.videobox.confapp.enums;

public interface CmmAttendeeLayoutFlag {
    int kCheckSideBySideFlag = 1;
    int kCmmSideBySideOn = 2;
    int kCmmCheckSwitchVideoAsFlag = 4;
    int kCmmSwitchVideoAsOn = 8;
    int kCmmCheckFloatVideoShowFlag = 16;
    int kCmmFloatVideoShowOn = 32;
    /**
     * Bits 64 and 128 together hold a two-bit float video show mode.
     */
    int kCmmFloatVideoShowModeLowBit = 64;
    int kCmmFloatVideoShowModeHighBit = 128;
    int kCmmShareContentOnlyFlag = 256;
    int kCmmShareContentOnlyOn = 512;
}
