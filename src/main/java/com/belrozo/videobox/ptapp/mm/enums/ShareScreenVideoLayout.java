/*
 * Lists codes for the video layout shown during a screen share, speaker through content only as 1
 * to 5, with 0 unset, 6 a null marker and 7 the bound.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ShareScreenVideoLayout {
    int meetings_MeetingPreferencesEntity_share_screen_video_layout_not_set_ = 0;
    int meetings_MeetingPreferencesEntity_share_screen_video_layout_speaker = 1;
    int meetings_MeetingPreferencesEntity_share_screen_video_layout_gallery = 2;
    int meetings_MeetingPreferencesEntity_share_screen_video_layout_standard = 3;
    int meetings_MeetingPreferencesEntity_share_screen_video_layout_multi_speaker = 4;
    int meetings_MeetingPreferencesEntity_share_screen_video_layout_content_only = 5;
    /**
     * Both 0 and 6 name no layout, so 1 <= v <= 5 is the test for an actual layout.
     */
    int meetings_MeetingPreferencesEntity_share_screen_video_layout_null_ = 6;
    int meetings_MeetingPreferencesEntity_share_screen_video_layout_max_value_ = 7;
}
