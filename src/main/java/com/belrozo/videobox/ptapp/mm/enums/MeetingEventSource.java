/*
 * Holds fixed int codes, declared as fields of an interface, for the values named with the
 * meetings_MeetingInteractV2_event_source_ prefix. The codes run from 0 through 132 with each
 * number used once, and max_value_ sits at 133, one past the highest. Declarations follow the
 * alphabetical order of their names rather than numeric order, so the next free number has to be
 * found by value, not by position. There are no methods and no state: a caller reads a field by
 * name, or, in a class that implements the interface, without the interface prefix.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/**
 * Interface fields are implicitly public, static and final, so the repeated modifiers below change
 * nothing. Each initializer is a compile-time constant, which javac copies into every class that
 * reads it, so editing a number here reaches those classes only when they are recompiled too.
 */
public interface MeetingEventSource {
    /**
     * Names sort by text, so adhoc comes first with 4, while codes 0 through 3 appear further down
     * under not_set_, sharer_screen_toolbar, main_webinar_attendee_mobile_bottom_toolbar and
     * self_preview.
     */
    public static final int meetings_MeetingInteractV2_event_source_adhoc = 4;
    public static final int meetings_MeetingInteractV2_event_source_annotate_pencil = 9;
    /**
     * 88 sits among the file picker and in-meeting codes 83 to 90, not near home_tab_join 24 or
     * meetings_tab_join 36.
     */
    public static final int meetings_MeetingInteractV2_event_source_any_source_of_join = 88;
    public static final int meetings_MeetingInteractV2_event_source_app_dock = 8;
    public static final int meetings_MeetingInteractV2_event_source_ask_start_muliti_share_alert = 118;
    /**
     * The attendee toolbar and window codes take the unbroken run 59 to 63, just after
     * host_panelist_window 58, and the host toolbar codes continue at 64 to 67.
     */
    public static final int meetings_MeetingInteractV2_event_source_attendee_mobile_bottom_toolbar = 59;
    public static final int meetings_MeetingInteractV2_event_source_attendee_mobile_top_toolbar = 60;
    public static final int meetings_MeetingInteractV2_event_source_attendee_toolbar = 61;
    public static final int meetings_MeetingInteractV2_event_source_attendee_top_toolbar = 62;
    public static final int meetings_MeetingInteractV2_event_source_attendee_window = 63;
    public static final int meetings_MeetingInteractV2_event_source_avatar_builder = 89;
    public static final int meetings_MeetingInteractV2_event_source_avatar_switch = 90;
    public static final int meetings_MeetingInteractV2_event_source_breakout_room = 10;
    public static final int meetings_MeetingInteractV2_event_source_browser = 11;
    public static final int meetings_MeetingInteractV2_event_source_car_play = 12;
    /**
     * chat_button 77 is the only chat code outside the run 13 to 15 held by chat_main_panel,
     * chat_sidebar and client_chat_tab.
     */
    public static final int meetings_MeetingInteractV2_event_source_chat_button = 77;
    public static final int meetings_MeetingInteractV2_event_source_chat_main_panel = 13;
    public static final int meetings_MeetingInteractV2_event_source_chat_sidebar = 14;
    public static final int meetings_MeetingInteractV2_event_source_click_on_display_name = 81;
    public static final int meetings_MeetingInteractV2_event_source_client_chat_tab = 15;
    public static final int meetings_MeetingInteractV2_event_source_client_settings = 92;
    /**
     * close 16 and close_window 57 differ only by a suffix but are far apart in value, so choosing
     * by name prefix alone can give the wrong code.
     */
    public static final int meetings_MeetingInteractV2_event_source_close = 16;
    public static final int meetings_MeetingInteractV2_event_source_close_window = 57;
    /**
     * conf_ready holds 132, the highest assigned code, which puts max_value_ at exactly 132 + 1.
     */
    public static final int meetings_MeetingInteractV2_event_source_conf_ready = 132;
    public static final int meetings_MeetingInteractV2_event_source_contacts_tab = 17;
    public static final int meetings_MeetingInteractV2_event_source_dial_in = 18;
    public static final int meetings_MeetingInteractV2_event_source_end = 19;
    public static final int meetings_MeetingInteractV2_event_source_f2f_meeting_topic_edit_popup = 106;
    public static final int meetings_MeetingInteractV2_event_source_face_profile_menu = 20;
    /**
     * The file picker pages use 83 for main, 84 for redirected and 85 for permissions, while the
     * meeting chat file picker pages use 94 main, 95 error, 96 permissions and 97 redirected, so
     * redirected and permissions swap order between the two sets.
     */
    public static final int meetings_MeetingInteractV2_event_source_file_picker_main_page = 83;
    public static final int meetings_MeetingInteractV2_event_source_file_picker_meeting_chat_error_page = 95;
    public static final int meetings_MeetingInteractV2_event_source_file_picker_meeting_chat_main_page = 94;
    public static final int meetings_MeetingInteractV2_event_source_file_picker_meeting_chat_permissions_page = 96;
    public static final int meetings_MeetingInteractV2_event_source_file_picker_meeting_chat_redirected_page = 97;
    public static final int meetings_MeetingInteractV2_event_source_file_picker_permissions_page = 85;
    public static final int meetings_MeetingInteractV2_event_source_file_picker_redirected_page = 84;
    public static final int meetings_MeetingInteractV2_event_source_full_screen_window = 74;
    public static final int meetings_MeetingInteractV2_event_source_gallery_view = 124;
    public static final int meetings_MeetingInteractV2_event_source_global_navigation_bar = 21;
    public static final int meetings_MeetingInteractV2_event_source_google_calendar = 22;
    public static final int meetings_MeetingInteractV2_event_source_home_tab = 23;
    public static final int meetings_MeetingInteractV2_event_source_home_tab_join = 24;
    public static final int meetings_MeetingInteractV2_event_source_home_tab_new_meeting = 25;
    public static final int meetings_MeetingInteractV2_event_source_host_mobile_bottom_toolbar = 64;
    public static final int meetings_MeetingInteractV2_event_source_host_mobile_top_toolbar = 65;
    public static final int meetings_MeetingInteractV2_event_source_host_panelist_window = 58;
    public static final int meetings_MeetingInteractV2_event_source_host_toolbar = 66;
    public static final int meetings_MeetingInteractV2_event_source_host_tools_button = 117;
    public static final int meetings_MeetingInteractV2_event_source_host_top_toolbar = 67;
    public static final int meetings_MeetingInteractV2_event_source_hover_on_avatar = 80;
    public static final int meetings_MeetingInteractV2_event_source_in_meeting_settings = 122;
    public static final int meetings_MeetingInteractV2_event_source_inmeeting_dialog = 86;
    public static final int meetings_MeetingInteractV2_event_source_inmeeting_screen = 87;
    public static final int meetings_MeetingInteractV2_event_source_interpreter_toolbar = 26;
    /**
     * invitation 27 and invite 78 are separate codes despite their similar names.
     */
    public static final int meetings_MeetingInteractV2_event_source_invitation = 27;
    public static final int meetings_MeetingInteractV2_event_source_invite = 78;
    public static final int meetings_MeetingInteractV2_event_source_join_audio_dialog = 7;
    public static final int meetings_MeetingInteractV2_event_source_language_identification_notification = 73;
    public static final int meetings_MeetingInteractV2_event_source_leave = 28;
    public static final int meetings_MeetingInteractV2_event_source_link = 29;
    public static final int meetings_MeetingInteractV2_event_source_main_meeting_toolbar = 31;
    public static final int meetings_MeetingInteractV2_event_source_main_meeting_toolbar_share_screen = 32;
    /**
     * This webinar attendee entry takes 2, while the webinar host entries two lines down take 71
     * and 72.
     */
    public static final int meetings_MeetingInteractV2_event_source_main_webinar_attendee_mobile_bottom_toolbar = 2;
    public static final int meetings_MeetingInteractV2_event_source_main_webinar_host_mobile_bottom_toolbar = 72;
    public static final int meetings_MeetingInteractV2_event_source_main_webinar_host_toolbar = 71;
    /**
     * max_value_ is 133, equal both to the count of the other constants here and to one above
     * their highest value, 132. For example, a loop for (int v = 0; v < 133; v++) visits every
     * assigned code exactly once.
     */
    public static final int meetings_MeetingInteractV2_event_source_max_value_ = 133;
    public static final int meetings_MeetingInteractV2_event_source_meeting = 30;
    public static final int meetings_MeetingInteractV2_event_source_meeting_end_window = 93;
    public static final int meetings_MeetingInteractV2_event_source_meeting_information_icon = 33;
    public static final int meetings_MeetingInteractV2_event_source_meeting_title_bar = 34;
    public static final int meetings_MeetingInteractV2_event_source_meeting_video_panel = 35;
    public static final int meetings_MeetingInteractV2_event_source_meetings_tab_join = 36;
    public static final int meetings_MeetingInteractV2_event_source_meetings_tab_join_from_a_room = 37;
    public static final int meetings_MeetingInteractV2_event_source_meetings_tab_start = 38;
    public static final int meetings_MeetingInteractV2_event_source_menu_bar = 39;
    public static final int meetings_MeetingInteractV2_event_source_menu_share_more = 112;
    public static final int meetings_MeetingInteractV2_event_source_menu_sharer_tabitem = 109;
    public static final int meetings_MeetingInteractV2_event_source_menu_sharer_toolbar = 108;
    public static final int meetings_MeetingInteractV2_event_source_mobile_attendee_window = 68;
    public static final int meetings_MeetingInteractV2_event_source_mobile_client = 40;
    public static final int meetings_MeetingInteractV2_event_source_muted_reminder_tip = 104;
    public static final int meetings_MeetingInteractV2_event_source_new_whiteboard = 41;
    /**
     * not_set_ is 0, the value an int field or array element holds before anything is assigned, so
     * an unassigned code reads as not_set_ rather than as a real source.
     */
    public static final int meetings_MeetingInteractV2_event_source_not_set_ = 0;
    public static final int meetings_MeetingInteractV2_event_source_other = 42;
    public static final int meetings_MeetingInteractV2_event_source_outlook_calendar = 43;
    public static final int meetings_MeetingInteractV2_event_source_participant_context_menu = 75;
    public static final int meetings_MeetingInteractV2_event_source_participant_overflow_menu = 82;
    public static final int meetings_MeetingInteractV2_event_source_participants = 76;
    public static final int meetings_MeetingInteractV2_event_source_plist_panel = 120;
    public static final int meetings_MeetingInteractV2_event_source_portal = 44;
    public static final int meetings_MeetingInteractV2_event_source_preview_dialog = 131;
    /**
     * The reaction codes occupy 99 through 102 in the order reaction_panel, reaction_emoji_panel,
     * reaction_effective_emoji_panel, reaction_gesture_recognized, which differs from the
     * alphabetical order of their declarations.
     */
    public static final int meetings_MeetingInteractV2_event_source_reaction_effective_emoji_panel = 101;
    public static final int meetings_MeetingInteractV2_event_source_reaction_emoji_panel = 100;
    public static final int meetings_MeetingInteractV2_event_source_reaction_gesture_recognized = 102;
    public static final int meetings_MeetingInteractV2_event_source_reaction_panel = 99;
    public static final int meetings_MeetingInteractV2_event_source_recents_more_dropdown = 45;
    public static final int meetings_MeetingInteractV2_event_source_remove_participant_panel = 121;
    public static final int meetings_MeetingInteractV2_event_source_response_to_start_multi_share_wnd = 113;
    public static final int meetings_MeetingInteractV2_event_source_select_scene_panel = 123;
    public static final int meetings_MeetingInteractV2_event_source_select_share_window = 107;
    public static final int meetings_MeetingInteractV2_event_source_self_preview = 3;
    public static final int meetings_MeetingInteractV2_event_source_self_video_window = 98;
    public static final int meetings_MeetingInteractV2_event_source_set_meeting_wallpaper_panel = 129;
    public static final int meetings_MeetingInteractV2_event_source_setting_background_tab = 91;
    public static final int meetings_MeetingInteractV2_event_source_share_callback = 114;
    public static final int meetings_MeetingInteractV2_event_source_share_content = 46;
    public static final int meetings_MeetingInteractV2_event_source_share_menu_button = 116;
    public static final int meetings_MeetingInteractV2_event_source_share_screen = 47;
    public static final int meetings_MeetingInteractV2_event_source_share_screen_participant_options = 48;
    public static final int meetings_MeetingInteractV2_event_source_share_screen_popout_toolbar = 69;
    public static final int meetings_MeetingInteractV2_event_source_share_screen_toolbar = 49;
    public static final int meetings_MeetingInteractV2_event_source_share_screen_viewer_toolbar = 50;
    public static final int meetings_MeetingInteractV2_event_source_share_setting_option_wnd = 111;
    /**
     * sharer_screen_toolbar takes 1 while share_screen_toolbar takes 49, though the names differ
     * by one letter.
     */
    public static final int meetings_MeetingInteractV2_event_source_sharer_screen_toolbar = 1;
    public static final int meetings_MeetingInteractV2_event_source_sharer_tabitem = 110;
    /**
     * three_dot 5 and three_dot_menu 79 are distinct codes.
     */
    public static final int meetings_MeetingInteractV2_event_source_three_dot = 5;
    public static final int meetings_MeetingInteractV2_event_source_three_dot_menu = 79;
    public static final int meetings_MeetingInteractV2_event_source_top_badge_bar = 128;
    public static final int meetings_MeetingInteractV2_event_source_unable_to_share_alert = 105;
    public static final int meetings_MeetingInteractV2_event_source_unmute_toast = 103;
    public static final int meetings_MeetingInteractV2_event_source_video_action_sheet = 130;
    public static final int meetings_MeetingInteractV2_event_source_video_preview = 6;
    public static final int meetings_MeetingInteractV2_event_source_video_render = 119;
    public static final int meetings_MeetingInteractV2_event_source_view = 51;
    public static final int meetings_MeetingInteractV2_event_source_view_options = 70;
    public static final int meetings_MeetingInteractV2_event_source_waiting_room = 52;
    public static final int meetings_MeetingInteractV2_event_source_web_client = 53;
    public static final int meetings_MeetingInteractV2_event_source_web_portal = 54;
    public static final int meetings_MeetingInteractV2_event_source_whiteboard_toolbar = 55;
    /**
     * The window_ codes are 115 for tab bar, 125 for title bar, 126 for menu bar and 127 for
     * content, so only tab_bar lies outside the run 125 to 127.
     */
    public static final int meetings_MeetingInteractV2_event_source_window_content = 127;
    public static final int meetings_MeetingInteractV2_event_source_window_menu_bar = 126;
    public static final int meetings_MeetingInteractV2_event_source_window_tab_bar = 115;
    public static final int meetings_MeetingInteractV2_event_source_window_title_bar = 125;
    public static final int meetings_MeetingInteractV2_event_source_zoom_room = 56;
}
