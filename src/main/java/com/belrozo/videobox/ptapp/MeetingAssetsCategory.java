/*
 * Non-zero codes are distinct powers of two, so they can serve as bit flags.
 */
package com.belrozo.videobox.ptapp;

public interface MeetingAssetsCategory {
    int Unknown = 0;
    int ChatFile = 1;
    int CloudRecording = 2;
    int MeetingSummary = 4;
    int MeetingInfo = 8;
}
