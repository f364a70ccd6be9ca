/*
 * Int codes for which share banner shows after a meeting, numbered from 0 to 6 with 0 meaning
 * hidden.
 */
package com.belrozo.videobox.ptapp.enums;

public interface PostMeetingShareBannerType {
    final static int PostMeetingShareBannerType_Hide = 0;
    final static int PostMeetingShareBannerType_ShareSummary = 1;
    final static int PostMeetingShareBannerType_ShareRecording = 2;
    final static int PostMeetingShareBannerType_ShareBoth = 3;
    /**
     * Each _Clicked code is its share code plus 3: 1 becomes 4, 2 becomes 5 and 3 becomes 6.
     */
    final static int PostMeetingShareBannerType_ShareSummary_Clicked = 4;
    final static int PostMeetingShareBannerType_ShareRecording_Clicked = 5;
    final static int PostMeetingShareBannerType_ShareBoth_Clicked = 6;
}
