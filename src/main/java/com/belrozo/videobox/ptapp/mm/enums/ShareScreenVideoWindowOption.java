/*
 * Lists codes for how the video window behaves during a screen share as 1 to 8, with 0 unset, 9 a
 * null marker and 10 a bound that equals the count of codes 0 to 9.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ShareScreenVideoWindowOption {
    int meetings_MeetingPreferencesEntity_share_screen_video_window_option_not_set_ = 0;
    int meetings_MeetingPreferencesEntity_share_screen_video_window_option_show_speaker_video = 1;
    int meetings_MeetingPreferencesEntity_share_screen_video_window_option_hide_thumbnail_video = 2;
    int meetings_MeetingPreferencesEntity_share_screen_video_window_option_show_thumbnail_video = 3;
    int meetings_MeetingPreferencesEntity_share_screen_video_window_option_show_grid_video = 4;
    int meetings_MeetingPreferencesEntity_share_screen_video_window_option_immersive = 5;
    int meetings_MeetingPreferencesEntity_share_screen_video_window_option_backstage = 6;
    /**
     * 7 and 8 are listed options just like 1 to 6, unlike 0 and 9, which name none.
     */
    int meetings_MeetingPreferencesEntity_share_screen_video_window_option_others = 7;
    int meetings_MeetingPreferencesEntity_share_screen_video_window_option_hidden = 8;
    int meetings_MeetingPreferencesEntity_share_screen_video_window_option_null_ = 9;
    int meetings_MeetingPreferencesEntity_share_screen_video_window_option_max_value_ = 10;
}
