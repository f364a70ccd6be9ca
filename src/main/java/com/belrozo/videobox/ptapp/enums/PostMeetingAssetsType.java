/*
 * Bit flags for the assets available after a meeting, combined into one int with OR.
 */
package com.belrozo.videobox.ptapp.enums;

/**
 * Bit flags; values can be combined, e.g.
 * PostMeetingAssetsType_AISummary | PostMeetingAssetsType_AISummary_Shared -> 24 -> 0b11000
 */
public interface PostMeetingAssetsType {
    final static int PostMeetingAssetsType_Attachments = 1 << 0;
    final static int PostMeetingAssetsType_Transcript = 1 << 1;
    final static int PostMeetingAssetsType_Recording = 1 << 2;
    final static int PostMeetingAssetsType_AISummary = 1 << 3;
    /**
     * The _Shared flags sit on bits of their own, so an asset can be present without being shared.
     */
    final static int PostMeetingAssetsType_AISummary_Shared = 1 << 4;
    /**
     * For example, Recording | Recording_Shared is 4 + 32 = 36.
     */
    final static int PostMeetingAssetsType_Recording_Shared = 1 << 5;
}
