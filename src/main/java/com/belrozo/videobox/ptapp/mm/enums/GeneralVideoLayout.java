/*
 * Numbers the video layout preference: not_set_ 0, speaker 1, gallery 2, immersive 3,
 * multi_speaker 4, with max_value_ 5 as the bound one past them.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface GeneralVideoLayout {
    public static final int meetings_MeetingPreferencesEntity_general_video_layout_gallery = 2;
    public static final int meetings_MeetingPreferencesEntity_general_video_layout_immersive = 3;
    public static final int meetings_MeetingPreferencesEntity_general_video_layout_max_value_ = 5;
    public static final int meetings_MeetingPreferencesEntity_general_video_layout_multi_speaker = 4;
    public static final int meetings_MeetingPreferencesEntity_general_video_layout_not_set_ = 0;
    public static final int meetings_MeetingPreferencesEntity_general_video_layout_speaker = 1;
}
