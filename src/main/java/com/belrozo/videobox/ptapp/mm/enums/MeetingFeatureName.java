/*
 * Assigns fixed int codes with the meetings_MeetingInteractV2_feature_name_ prefix to 92 values, 0
 * through 91 with each used once, and puts max_value_ at 92, one past the highest. Declarations
 * are alphabetical by name, so neighbouring lines rarely hold neighbouring numbers, and the next
 * code comes from the highest value, not from the last line. As interface fields they are
 * implicitly public, static and final compile-time constants, inlined into the classes that read
 * them.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface MeetingFeatureName {
    /**
     * ai_virtual_background holds 65 and is a separate code from background_and_effects 4. The
     * first declaration in name order is not the lowest value, which is not_set_ 0.
     */
    public static final int meetings_MeetingInteractV2_feature_name_ai_virtual_background = 65;
    public static final int meetings_MeetingInteractV2_feature_name_annotate = 1;
    public static final int meetings_MeetingInteractV2_feature_name_apps = 2;
    public static final int meetings_MeetingInteractV2_feature_name_arrow = 39;
    /**
     * audio 73, audio_settings 40 and join_audio 3 are three separate codes.
     */
    public static final int meetings_MeetingInteractV2_feature_name_audio = 73;
    public static final int meetings_MeetingInteractV2_feature_name_audio_settings = 40;
    public static final int meetings_MeetingInteractV2_feature_name_avatar_switch = 64;
    public static final int meetings_MeetingInteractV2_feature_name_background_and_effects = 4;
    public static final int meetings_MeetingInteractV2_feature_name_backstage = 76;
    public static final int meetings_MeetingInteractV2_feature_name_breakout_room = 5;
    public static final int meetings_MeetingInteractV2_feature_name_chat = 6;
    public static final int meetings_MeetingInteractV2_feature_name_choose_coffee_feedback = 70;
    public static final int meetings_MeetingInteractV2_feature_name_classic_whiteboard = 7;
    public static final int meetings_MeetingInteractV2_feature_name_closed_caption = 41;
    public static final int meetings_MeetingInteractV2_feature_name_co_host_pane = 42;
    public static final int meetings_MeetingInteractV2_feature_name_contacts = 8;
    public static final int meetings_MeetingInteractV2_feature_name_device_companion = 78;
    public static final int meetings_MeetingInteractV2_feature_name_docs = 69;
    /**
     * end 9 and end_webinar 43, like leave 14 and leave_webinar 46, form pairs whose webinar
     * variant falls in the run 39 to 56.
     */
    public static final int meetings_MeetingInteractV2_feature_name_end = 9;
    public static final int meetings_MeetingInteractV2_feature_name_end_webinar = 43;
    public static final int meetings_MeetingInteractV2_feature_name_face_to_face_meeting = 75;
    public static final int meetings_MeetingInteractV2_feature_name_feedback_survey = 10;
    /**
     * The file picker codes are 58 google_drive, 59 onedrive, 60 sharepoint and 71 box, so box
     * does not follow the other three.
     */
    public static final int meetings_MeetingInteractV2_feature_name_file_picker_box = 71;
    public static final int meetings_MeetingInteractV2_feature_name_file_picker_google_drive = 58;
    public static final int meetings_MeetingInteractV2_feature_name_file_picker_onedrive = 59;
    public static final int meetings_MeetingInteractV2_feature_name_file_picker_sharepoint = 60;
    public static final int meetings_MeetingInteractV2_feature_name_home_tab = 11;
    /**
     * host_pane 44 and host_view_options 45 are adjacent, but host_tools is 87.
     */
    public static final int meetings_MeetingInteractV2_feature_name_host_pane = 44;
    public static final int meetings_MeetingInteractV2_feature_name_host_tools = 87;
    public static final int meetings_MeetingInteractV2_feature_name_host_view_options = 45;
    public static final int meetings_MeetingInteractV2_feature_name_immersive = 89;
    public static final int meetings_MeetingInteractV2_feature_name_inmeeting_aic_kill_switch = 62;
    /**
     * interpretation 12 and interpreter 79 are distinct codes.
     */
    public static final int meetings_MeetingInteractV2_feature_name_interpretation = 12;
    public static final int meetings_MeetingInteractV2_feature_name_interpreter = 79;
    public static final int meetings_MeetingInteractV2_feature_name_join = 13;
    public static final int meetings_MeetingInteractV2_feature_name_join_audio = 3;
    public static final int meetings_MeetingInteractV2_feature_name_leave = 14;
    public static final int meetings_MeetingInteractV2_feature_name_leave_webinar = 46;
    public static final int meetings_MeetingInteractV2_feature_name_livestream = 83;
    public static final int meetings_MeetingInteractV2_feature_name_main_meeting_toolbar = 67;
    /**
     * max_value_ is 92, matching the 92 other constants because 0 through 91 each appear once. For
     * example, a value v is one of them exactly when 0 <= v && v < 92.
     */
    public static final int meetings_MeetingInteractV2_feature_name_max_value_ = 92;
    /**
     * meeting 15, meeting_generic 91 and meetings 18 are three different codes whose names differ
     * only by suffix.
     */
    public static final int meetings_MeetingInteractV2_feature_name_meeting = 15;
    public static final int meetings_MeetingInteractV2_feature_name_meeting_generic = 91;
    public static final int meetings_MeetingInteractV2_feature_name_meeting_information = 16;
    public static final int meetings_MeetingInteractV2_feature_name_meeting_join_flow = 17;
    public static final int meetings_MeetingInteractV2_feature_name_meeting_wallpaper = 90;
    public static final int meetings_MeetingInteractV2_feature_name_meetings = 18;
    public static final int meetings_MeetingInteractV2_feature_name_more = 19;
    public static final int meetings_MeetingInteractV2_feature_name_mute = 20;
    public static final int meetings_MeetingInteractV2_feature_name_mute_reminder = 72;
    public static final int meetings_MeetingInteractV2_feature_name_name_tag = 86;
    public static final int meetings_MeetingInteractV2_feature_name_new_meeting = 21;
    public static final int meetings_MeetingInteractV2_feature_name_new_share = 22;
    /**
     * not_set_ is 0, the default of an int that was never assigned.
     */
    public static final int meetings_MeetingInteractV2_feature_name_not_set_ = 0;
    public static final int meetings_MeetingInteractV2_feature_name_panelist_pane = 47;
    public static final int meetings_MeetingInteractV2_feature_name_participants = 23;
    public static final int meetings_MeetingInteractV2_feature_name_pause_share = 48;
    public static final int meetings_MeetingInteractV2_feature_name_personal_breakout_rooms = 80;
    public static final int meetings_MeetingInteractV2_feature_name_phone = 24;
    /**
     * polls 49 and polls_quizzes 25 are separate codes, as are qa 88 and qna 50.
     */
    public static final int meetings_MeetingInteractV2_feature_name_polls = 49;
    public static final int meetings_MeetingInteractV2_feature_name_polls_quizzes = 25;
    public static final int meetings_MeetingInteractV2_feature_name_post_meeting_assets_popup = 68;
    public static final int meetings_MeetingInteractV2_feature_name_profile_card = 57;
    public static final int meetings_MeetingInteractV2_feature_name_qa = 88;
    public static final int meetings_MeetingInteractV2_feature_name_qna = 50;
    public static final int meetings_MeetingInteractV2_feature_name_raise_hand = 51;
    public static final int meetings_MeetingInteractV2_feature_name_reactions = 26;
    public static final int meetings_MeetingInteractV2_feature_name_record = 27;
    public static final int meetings_MeetingInteractV2_feature_name_report = 85;
    public static final int meetings_MeetingInteractV2_feature_name_room_system = 84;
    public static final int meetings_MeetingInteractV2_feature_name_schedule_meeting = 28;
    public static final int meetings_MeetingInteractV2_feature_name_security = 29;
    public static final int meetings_MeetingInteractV2_feature_name_set_meeting_wallpaper = 61;
    /**
     * share 74, share_screen 30, new_share 22, pause_share 48 and stop_share 53 each have their
     * own code.
     */
    public static final int meetings_MeetingInteractV2_feature_name_share = 74;
    public static final int meetings_MeetingInteractV2_feature_name_share_screen = 30;
    public static final int meetings_MeetingInteractV2_feature_name_sharing_zoom_docs_popup_displayed = 66;
    public static final int meetings_MeetingInteractV2_feature_name_show_captions = 31;
    public static final int meetings_MeetingInteractV2_feature_name_speak_permission = 52;
    public static final int meetings_MeetingInteractV2_feature_name_start_video = 32;
    public static final int meetings_MeetingInteractV2_feature_name_stop_share = 53;
    public static final int meetings_MeetingInteractV2_feature_name_stream = 54;
    public static final int meetings_MeetingInteractV2_feature_name_support = 33;
    public static final int meetings_MeetingInteractV2_feature_name_transcription_translation = 34;
    /**
     * translation 56 is separate from transcription_translation 34.
     */
    public static final int meetings_MeetingInteractV2_feature_name_translation = 56;
    public static final int meetings_MeetingInteractV2_feature_name_unmute = 55;
    /**
     * Of video 81, video_avatar 63, video_filters 35, video_layout 82 and video_tile_menu 36, only
     * video and video_layout are adjacent in value.
     */
    public static final int meetings_MeetingInteractV2_feature_name_video = 81;
    public static final int meetings_MeetingInteractV2_feature_name_video_avatar = 63;
    public static final int meetings_MeetingInteractV2_feature_name_video_filters = 35;
    public static final int meetings_MeetingInteractV2_feature_name_video_layout = 82;
    public static final int meetings_MeetingInteractV2_feature_name_video_tile_menu = 36;
    public static final int meetings_MeetingInteractV2_feature_name_view = 37;
    public static final int meetings_MeetingInteractV2_feature_name_waitingroom = 77;
    /**
     * whiteboards 38 and classic_whiteboard 7 are distinct codes.
     */
    public static final int meetings_MeetingInteractV2_feature_name_whiteboards = 38;
}
