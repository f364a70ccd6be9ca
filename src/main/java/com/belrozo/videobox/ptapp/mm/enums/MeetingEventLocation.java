/*
 * Defines a fixed set of integer codes, one per named location where a meeting interaction event
 * can take place, as constants on an interface so that any class can read them by name or
 * implement the interface to use them unqualified. The 279 fields take every code from 0 to 278
 * exactly once, with no gaps and no repeats, so each code maps back to a single name. There is no
 * state, no method and no required order of use. Each value is a compile-time constant, so Java
 * copies it into every class that reads it.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/**
 * Interface fields are public, static and final even where the modifiers are not written, so
 * nothing can reassign these codes, and implementing the interface adds names but no behaviour.
 * Because each value is copied into the classes that use it, changing a number here leaves already
 * compiled callers on the old number until they are rebuilt. The fields are listed by name, not by
 * value, so the numbering must be read line by line: the first field below is 259 and the second
 * is 21.
 */
public interface MeetingEventLocation {
    /**
     * 258, 259 and 260 (participant, this and attendee action bars) are consecutive codes even
     * though name order scatters them. Because every value is a constant expression, any of them
     * can serve as a case label in an int switch.
     */
    public static final int meetings_MeetingInteractV2_event_location_action_bar = 259;
    public static final int meetings_MeetingInteractV2_event_location_adhoc = 21;
    public static final int meetings_MeetingInteractV2_event_location_advanced_sharing_options_window = 47;
    /**
     * At 3 this is one of the lowest codes, far from advanced_sharing_options_window at 47, so
     * related names do not imply nearby values.
     */
    public static final int meetings_MeetingInteractV2_event_location_advanced_whiteboard_sharing_options_window = 3;
    /**
     * This and the result page take the adjacent codes 211 and 212, between setting_background_tab
     * at 210 and meeting_end_window at 213.
     */
    public static final int meetings_MeetingInteractV2_event_location_ai_virtual_background_main_page = 211;
    public static final int meetings_MeetingInteractV2_event_location_ai_virtual_background_result_page = 212;
    public static final int meetings_MeetingInteractV2_event_location_allow_button = 244;
    public static final int meetings_MeetingInteractV2_event_location_always_show_preview_checkbox = 275;
    /**
     * The three annotate codes are 43, 46 and 111, not one block. A range test of 43 to 46 would
     * also match 44 sharer_screen_toolbar and 45 view_options, and it would miss annotate_toolbar
     * at 111.
     */
    public static final int meetings_MeetingInteractV2_event_location_annotate_bar = 43;
    public static final int meetings_MeetingInteractV2_event_location_annotate_pencil = 46;
    public static final int meetings_MeetingInteractV2_event_location_annotate_toolbar = 111;
    public static final int meetings_MeetingInteractV2_event_location_annoter_button = 246;
    /**
     * Each base entry is followed at the next code by its _answer_type variant: 112 and 113 here,
     * and 148 and 149 for open and open_answer_type.
     */
    public static final int meetings_MeetingInteractV2_event_location_answered = 112;
    public static final int meetings_MeetingInteractV2_event_location_answered_answer_type = 113;
    public static final int meetings_MeetingInteractV2_event_location_app_dock = 34;
    public static final int meetings_MeetingInteractV2_event_location_app_window = 35;
    public static final int meetings_MeetingInteractV2_event_location_arrow_options = 114;
    public static final int meetings_MeetingInteractV2_event_location_attendee_action_bar = 260;
    /**
     * The three attendee chat windows take 115 to 117. The matching host chat windows take 133 to
     * 135, so the two roles sit in separate runs.
     */
    public static final int meetings_MeetingInteractV2_event_location_attendee_chat_mute_notification_window = 115;
    public static final int meetings_MeetingInteractV2_event_location_attendee_chat_send_to_window = 116;
    public static final int meetings_MeetingInteractV2_event_location_attendee_chat_window = 117;
    public static final int meetings_MeetingInteractV2_event_location_attendee_item = 257;
    /**
     * 137 to 139 are the attendee toolbars and 140 to 142 the host toolbars.
     * main_webinar_attendee_mobile_bottom_toolbar is 4 and the main_webinar_host toolbars are 186
     * and 187, so no single range covers every toolbar.
     */
    public static final int meetings_MeetingInteractV2_event_location_attendee_mobile_bottom_toolbar = 137;
    public static final int meetings_MeetingInteractV2_event_location_attendee_toolbar = 138;
    public static final int meetings_MeetingInteractV2_event_location_attendee_top_toolbar = 139;
    public static final int meetings_MeetingInteractV2_event_location_attendee_window = 118;
    public static final int meetings_MeetingInteractV2_event_location_attendees_window = 119;
    /**
     * The three audio conference option tabs take 120, 121 and 122 in the same order as their
     * names.
     */
    public static final int meetings_MeetingInteractV2_event_location_audio_conference_options_window_call_me_tab = 120;
    public static final int meetings_MeetingInteractV2_event_location_audio_conference_options_window_computer_audio_tab = 121;
    public static final int meetings_MeetingInteractV2_event_location_audio_conference_options_window_phone_call_tab = 122;
    public static final int meetings_MeetingInteractV2_event_location_auto_connect_voip_checkbox = 276;
    /**
     * The two avatar entries are adjacent at 208 and 209.
     */
    public static final int meetings_MeetingInteractV2_event_location_avatar_builder = 208;
    public static final int meetings_MeetingInteractV2_event_location_avatar_switch = 209;
    /**
     * The header and user item codes run 251 to 257: joined header 251, backstage header 252,
     * waiting header 253, joined user 254, waiting user 255, not joined user 256 and attendee item
     * 257. The not joined and left headers are set apart at 261 and 262.
     */
    public static final int meetings_MeetingInteractV2_event_location_backstage_header_item = 252;
    public static final int meetings_MeetingInteractV2_event_location_be_right_back_button = 226;
    public static final int meetings_MeetingInteractV2_event_location_breakout_room = 48;
    public static final int meetings_MeetingInteractV2_event_location_browser = 12;
    /**
     * The low codes 7 to 13 cover client and entry kinds: web_client 7, this entry 8,
     * mobile_client 9, dial_in 10, web_portal 11, browser 12 and portal 13.
     */
    public static final int meetings_MeetingInteractV2_event_location_call_me = 8;
    public static final int meetings_MeetingInteractV2_event_location_call_or_sms_tab = 39;
    public static final int meetings_MeetingInteractV2_event_location_call_or_sms_window = 40;
    /**
     * The dialog buttons form a run from 241 to 247: extend 241, send_request 242, this one 243,
     * allow 244, decline 245, then 246 and check_box 247.
     */
    public static final int meetings_MeetingInteractV2_event_location_cancel_button = 243;
    /**
     * manual_captioner_panel is 49 and this panel is 50, so the two caption panels are neighbours.
     */
    public static final int meetings_MeetingInteractV2_event_location_caption_setting_panel = 50;
    public static final int meetings_MeetingInteractV2_event_location_car_play = 15;
    public static final int meetings_MeetingInteractV2_event_location_chat_preview = 51;
    public static final int meetings_MeetingInteractV2_event_location_chat_window = 123;
    public static final int meetings_MeetingInteractV2_event_location_check_box = 247;
    /**
     * The popup and menu codes run 190 to 195: spotlight 190, stamp 191, this one 192, save 193,
     * text_menu 194 and color_bar 195.
     */
    public static final int meetings_MeetingInteractV2_event_location_clear_popup = 192;
    public static final int meetings_MeetingInteractV2_event_location_close_all_rooms_window = 52;
    public static final int meetings_MeetingInteractV2_event_location_close_button = 236;
    public static final int meetings_MeetingInteractV2_event_location_close_window = 124;
    /**
     * The closed caption entries take 125, 126 and 127 in name order.
     */
    public static final int meetings_MeetingInteractV2_event_location_closed_caption = 125;
    public static final int meetings_MeetingInteractV2_event_location_closed_caption_first_time_open_window = 126;
    public static final int meetings_MeetingInteractV2_event_location_closed_caption_open_window = 127;
    /**
     * 53 and 54 are the transcript sidebar and window, so this storage window at 55 follows them.
     */
    public static final int meetings_MeetingInteractV2_event_location_cloud_recording_storage_full_window = 55;
    public static final int meetings_MeetingInteractV2_event_location_coffee_feecback_button = 228;
    public static final int meetings_MeetingInteractV2_event_location_color_bar_popup = 195;
    /**
     * The capture mode and fps/resolution combo codes, 248 and 249, continue the button run that
     * ends with check_box at 247.
     */
    public static final int meetings_MeetingInteractV2_event_location_comb_capture_mode = 248;
    public static final int meetings_MeetingInteractV2_event_location_combo_fps_resolution = 249;
    public static final int meetings_MeetingInteractV2_event_location_compose_box = 56;
    public static final int meetings_MeetingInteractV2_event_location_computer_audio = 26;
    public static final int meetings_MeetingInteractV2_event_location_computer_audio_item = 240;
    public static final int meetings_MeetingInteractV2_event_location_confirm_speaking_language = 188;
    public static final int meetings_MeetingInteractV2_event_location_consent_window = 57;
    public static final int meetings_MeetingInteractV2_event_location_contacts_tab = 38;
    /**
     * The content window family is 58 to 61 (plain, advanced, basic, files). The similarly named
     * share screen windows are 167 to 169 and the share screen window tabs are 172 to 174. These
     * are three separate code sets, and matching one set does not match the others.
     */
    public static final int meetings_MeetingInteractV2_event_location_content_window = 58;
    public static final int meetings_MeetingInteractV2_event_location_content_window_advanced = 59;
    public static final int meetings_MeetingInteractV2_event_location_content_window_basic = 60;
    public static final int meetings_MeetingInteractV2_event_location_content_window_files = 61;
    public static final int meetings_MeetingInteractV2_event_location_create_panel = 62;
    public static final int meetings_MeetingInteractV2_event_location_creation_window = 63;
    public static final int meetings_MeetingInteractV2_event_location_decline_button = 245;
    public static final int meetings_MeetingInteractV2_event_location_delete_message_window = 64;
    public static final int meetings_MeetingInteractV2_event_location_desk_phones_tab = 32;
    public static final int meetings_MeetingInteractV2_event_location_dial_in = 10;
    public static final int meetings_MeetingInteractV2_event_location_dismissed = 128;
    /**
     * docs_button 217 sits next to share_button 216 and reaction_button 218.
     */
    public static final int meetings_MeetingInteractV2_event_location_docs_button = 217;
    public static final int meetings_MeetingInteractV2_event_location_draw_popup = 36;
    public static final int meetings_MeetingInteractV2_event_location_dropdown = 65;
    /**
     * effective_emoji_panel is 224 while emoji_panel is 66, so the two emoji panels are far apart
     * and must be handled separately.
     */
    public static final int meetings_MeetingInteractV2_event_location_effective_emoji_panel = 224;
    public static final int meetings_MeetingInteractV2_event_location_email_tab = 28;
    public static final int meetings_MeetingInteractV2_event_location_emoji_panel = 66;
    /**
     * The three end_webinar entries take 129, 130 and 131.
     */
    public static final int meetings_MeetingInteractV2_event_location_end_webinar = 129;
    public static final int meetings_MeetingInteractV2_event_location_end_webinar_feedback_window = 130;
    public static final int meetings_MeetingInteractV2_event_location_end_webinar_window = 131;
    public static final int meetings_MeetingInteractV2_event_location_extend_button = 241;
    public static final int meetings_MeetingInteractV2_event_location_extended_chat_window_arrow_options = 132;
    public static final int meetings_MeetingInteractV2_event_location_f2f_meeting_topic_edit_done_button = 233;
    public static final int meetings_MeetingInteractV2_event_location_feedback_buttons = 227;
    /**
     * In each file picker pair the webview holds the lower code and permissions the next one: 201
     * and 202 for the plain picker, 214 and 215 for the meeting chat picker.
     */
    public static final int meetings_MeetingInteractV2_event_location_file_picker_meeting_chat_permissions = 215;
    public static final int meetings_MeetingInteractV2_event_location_file_picker_meeting_chat_webview = 214;
    public static final int meetings_MeetingInteractV2_event_location_file_picker_permissions = 202;
    public static final int meetings_MeetingInteractV2_event_location_file_picker_webview = 201;
    /**
     * Codes 268 to 270 go to this radio button, the transparency checkbox and the transparency
     * slider, and 266 and 267 go to the fullscreen button and the wallpaper item just before them.
     */
    public static final int meetings_MeetingInteractV2_event_location_fit_radio_button = 268;
    public static final int meetings_MeetingInteractV2_event_location_floating_reaction_button = 222;
    public static final int meetings_MeetingInteractV2_event_location_fullscreen_button = 266;
    public static final int meetings_MeetingInteractV2_event_location_google_calendar = 1;
    /**
     * The view control buttons run 271 to 274: hide self view 271, this one 272, remove all pins
     * 273 and remove all spotlights 274.
     */
    public static final int meetings_MeetingInteractV2_event_location_hide_no_video_view_button = 272;
    public static final int meetings_MeetingInteractV2_event_location_hide_self_view_button = 271;
    public static final int meetings_MeetingInteractV2_event_location_home_tab_join = 18;
    public static final int meetings_MeetingInteractV2_event_location_home_tab_new_meeting = 17;
    /**
     * The host chat codes 133 to 135 come directly after extended_chat_window_arrow_options at 132
     * and before i_will_type_window at 136.
     */
    public static final int meetings_MeetingInteractV2_event_location_host_chat_send_to_window = 133;
    public static final int meetings_MeetingInteractV2_event_location_host_chat_window = 134;
    public static final int meetings_MeetingInteractV2_event_location_host_chat_window_mute_notification_window = 135;
    public static final int meetings_MeetingInteractV2_event_location_host_mobile_bottom_toolbar = 140;
    public static final int meetings_MeetingInteractV2_event_location_host_mobile_top_toolbar = 141;
    public static final int meetings_MeetingInteractV2_event_location_host_toolbar = 142;
    public static final int meetings_MeetingInteractV2_event_location_i_will_type_window = 136;
    /**
     * This page is 185 and open_in_meeting_from_desktop_client is 184, so the two are neighbours.
     */
    public static final int meetings_MeetingInteractV2_event_location_in_meeting_app_page = 185;
    public static final int meetings_MeetingInteractV2_event_location_in_meeting_chat_panel = 67;
    public static final int meetings_MeetingInteractV2_event_location_in_meeting_share_content_dropdown = 68;
    public static final int meetings_MeetingInteractV2_event_location_in_meeting_share_screen_window = 69;
    public static final int meetings_MeetingInteractV2_event_location_in_progress_window = 70;
    public static final int meetings_MeetingInteractV2_event_location_initiate_panel = 71;
    /**
     * The four inmeeting entries take 204 to 207. Among the first three the codes fall as the
     * names rise, so this one is 206, the sparkle menu 205 and the turnoff modal 204.
     */
    public static final int meetings_MeetingInteractV2_event_location_inmeeting_aic_kill_swtich_request_modal = 206;
    public static final int meetings_MeetingInteractV2_event_location_inmeeting_aic_sparkle_menu = 205;
    public static final int meetings_MeetingInteractV2_event_location_inmeeting_aic_turnoff_modal = 204;
    public static final int meetings_MeetingInteractV2_event_location_inmeeting_questions_side_panel = 207;
    public static final int meetings_MeetingInteractV2_event_location_interpretation_control_window = 72;
    public static final int meetings_MeetingInteractV2_event_location_invitation = 73;
    /**
     * invite_people_window is 41 and invite_window is 199, two distinct codes for similar names.
     */
    public static final int meetings_MeetingInteractV2_event_location_invite_people_window = 41;
    public static final int meetings_MeetingInteractV2_event_location_invite_window = 199;
    /**
     * join_audio_dialog at 5 and main_webinar_attendee_mobile_bottom_toolbar at 4 are among the
     * few codes below 7.
     */
    public static final int meetings_MeetingInteractV2_event_location_join_audio_dialog = 5;
    public static final int meetings_MeetingInteractV2_event_location_joined_header_item = 251;
    public static final int meetings_MeetingInteractV2_event_location_joined_user_item = 254;
    public static final int meetings_MeetingInteractV2_event_location_launch_panel = 74;
    public static final int meetings_MeetingInteractV2_event_location_leave_button = 75;
    public static final int meetings_MeetingInteractV2_event_location_left_header_item = 262;
    public static final int meetings_MeetingInteractV2_event_location_link = 16;
    public static final int meetings_MeetingInteractV2_event_location_main_meeting_toolbar = 76;
    public static final int meetings_MeetingInteractV2_event_location_main_meeting_toolbar_share_screen = 77;
    public static final int meetings_MeetingInteractV2_event_location_main_webinar_attendee_mobile_bottom_toolbar = 4;
    public static final int meetings_MeetingInteractV2_event_location_main_webinar_host_mobile_bottom_toolbar = 186;
    public static final int meetings_MeetingInteractV2_event_location_main_webinar_host_mobile_top_toolbar = 187;
    public static final int meetings_MeetingInteractV2_event_location_main_webinar_window = 31;
    public static final int meetings_MeetingInteractV2_event_location_manage_interpretation_window = 78;
    public static final int meetings_MeetingInteractV2_event_location_manual_captioner_panel = 49;
    /**
     * 278 is the largest code in the set, one above null_ at 277. Every other field is below it,
     * so a value v is one of the declared codes exactly when 0 <= v <= 278. A code added at 279 or
     * more would lie above this bound.
     */
    public static final int meetings_MeetingInteractV2_event_location_max_value_ = 278;
    public static final int meetings_MeetingInteractV2_event_location_meeting = 79;
    public static final int meetings_MeetingInteractV2_event_location_meeting_end_window = 213;
    public static final int meetings_MeetingInteractV2_event_location_meeting_information = 37;
    public static final int meetings_MeetingInteractV2_event_location_meeting_title_bar = 80;
    /**
     * meeting_video_panel takes 85, inside the run 84 to 87 between mute_notification_window and
     * notification_window.
     */
    public static final int meetings_MeetingInteractV2_event_location_meeting_video_panel = 85;
    public static final int meetings_MeetingInteractV2_event_location_meetings_tab_join = 19;
    public static final int meetings_MeetingInteractV2_event_location_meetings_tab_start = 20;
    public static final int meetings_MeetingInteractV2_event_location_menu_share_videoclip = 238;
    public static final int meetings_MeetingInteractV2_event_location_message = 81;
    public static final int meetings_MeetingInteractV2_event_location_message_three_dot = 82;
    /**
     * mobile_attendee_window is 143, and the more_options family follows at 144 to 147.
     */
    public static final int meetings_MeetingInteractV2_event_location_mobile_attendee_window = 143;
    public static final int meetings_MeetingInteractV2_event_location_mobile_client = 9;
    public static final int meetings_MeetingInteractV2_event_location_more = 83;
    public static final int meetings_MeetingInteractV2_event_location_more_button = 239;
    public static final int meetings_MeetingInteractV2_event_location_more_options = 144;
    /**
     * The closed caption more_options entries take 145, 146 and 147, separate from the
     * closed_caption codes 125 to 127.
     */
    public static final int meetings_MeetingInteractV2_event_location_more_options_cc = 145;
    public static final int meetings_MeetingInteractV2_event_location_more_options_cc_transcription_notification_window = 146;
    public static final int meetings_MeetingInteractV2_event_location_more_options_cc_view_full_transcript_window = 147;
    public static final int meetings_MeetingInteractV2_event_location_mute_notification_window = 84;
    public static final int meetings_MeetingInteractV2_event_location_not_joined_header_item = 261;
    public static final int meetings_MeetingInteractV2_event_location_not_joined_user_item = 256;
    /**
     * Zero belongs to not_set_, so an int field or array element that holds one of these codes and
     * was never assigned, which Java starts at 0, reads as not_set_ rather than as a real
     * location.
     */
    public static final int meetings_MeetingInteractV2_event_location_not_set_ = 0;
    public static final int meetings_MeetingInteractV2_event_location_not_started_window = 86;
    public static final int meetings_MeetingInteractV2_event_location_notification_window = 87;
    /**
     * null_ is 277, a separate code from not_set_ at 0, so a test for one of them does not catch
     * the other.
     */
    public static final int meetings_MeetingInteractV2_event_location_null_ = 277;
    public static final int meetings_MeetingInteractV2_event_location_open = 148;
    public static final int meetings_MeetingInteractV2_event_location_open_answer_type = 149;
    public static final int meetings_MeetingInteractV2_event_location_open_in_meeting_from_desktop_client = 184;
    public static final int meetings_MeetingInteractV2_event_location_other = 22;
    public static final int meetings_MeetingInteractV2_event_location_outlook_calendar = 6;
    /**
     * The panel entries take 88 to 93 in name order, from panel through panel_three_dot.
     */
    public static final int meetings_MeetingInteractV2_event_location_panel = 88;
    public static final int meetings_MeetingInteractV2_event_location_panel_bottom = 89;
    public static final int meetings_MeetingInteractV2_event_location_panel_bottom_more = 90;
    public static final int meetings_MeetingInteractV2_event_location_panel_participant = 91;
    public static final int meetings_MeetingInteractV2_event_location_panel_participant_more = 92;
    public static final int meetings_MeetingInteractV2_event_location_panel_three_dot = 93;
    /**
     * The panelist entries run 150 to 154, just after the open codes at 148 and 149.
     */
    public static final int meetings_MeetingInteractV2_event_location_panelist_options_more = 150;
    public static final int meetings_MeetingInteractV2_event_location_panelist_window = 151;
    public static final int meetings_MeetingInteractV2_event_location_panelist_window_invite_options = 152;
    public static final int meetings_MeetingInteractV2_event_location_panelist_window_more_pane = 153;
    public static final int meetings_MeetingInteractV2_event_location_panelist_window_mute_all_options = 154;
    public static final int meetings_MeetingInteractV2_event_location_participant_action_bar = 258;
    /**
     * The participant context menu, pop out and side panel are 198, 197 and 196, falling as their
     * names rise. participant_action_bar sits apart at 258.
     */
    public static final int meetings_MeetingInteractV2_event_location_participant_context_menu = 198;
    public static final int meetings_MeetingInteractV2_event_location_participant_pop_out = 197;
    public static final int meetings_MeetingInteractV2_event_location_participant_side_panel = 196;
    /**
     * participants_window is 155 and its invite options 156, right after panelist at 150 to 154.
     */
    public static final int meetings_MeetingInteractV2_event_location_participants_window = 155;
    public static final int meetings_MeetingInteractV2_event_location_participants_window_invite_options = 156;
    /**
     * The poll creation page, polls and polls window take 157, 158 and 159.
     */
    public static final int meetings_MeetingInteractV2_event_location_poll_creation_page = 157;
    public static final int meetings_MeetingInteractV2_event_location_polls = 158;
    public static final int meetings_MeetingInteractV2_event_location_polls_window = 159;
    /**
     * The pop_up family is 94 to 96, while pop_up_window is 2, so a prefix match on the name does
     * not give a single range.
     */
    public static final int meetings_MeetingInteractV2_event_location_pop_up = 94;
    public static final int meetings_MeetingInteractV2_event_location_pop_up_microphone = 95;
    public static final int meetings_MeetingInteractV2_event_location_pop_up_speaker = 96;
    public static final int meetings_MeetingInteractV2_event_location_pop_up_window = 2;
    public static final int meetings_MeetingInteractV2_event_location_portal = 13;
    /**
     * The qna entries run 160 to 165, each window followed by its _type variant at the next code:
     * all questions 160 and 161, my questions 162 and 163, and the general window 164 and 165.
     */
    public static final int meetings_MeetingInteractV2_event_location_qna_all_questions_window = 160;
    public static final int meetings_MeetingInteractV2_event_location_qna_all_questions_window_type = 161;
    public static final int meetings_MeetingInteractV2_event_location_qna_my_questions_window = 162;
    public static final int meetings_MeetingInteractV2_event_location_qna_my_questions_window_type = 163;
    public static final int meetings_MeetingInteractV2_event_location_qna_window = 164;
    public static final int meetings_MeetingInteractV2_event_location_qna_window_type = 165;
    /**
     * The reaction and raise hand buttons run 218 to 223 and continue at 229 and 230 for the emoji
     * button groups.
     */
    public static final int meetings_MeetingInteractV2_event_location_raise_hand_button = 220;
    public static final int meetings_MeetingInteractV2_event_location_raise_hand_menu_button = 221;
    public static final int meetings_MeetingInteractV2_event_location_reaction_button = 218;
    public static final int meetings_MeetingInteractV2_event_location_reaction_effective_emoji_buttons = 230;
    public static final int meetings_MeetingInteractV2_event_location_reaction_emoji_buttons = 229;
    public static final int meetings_MeetingInteractV2_event_location_reaction_menu_button = 219;
    public static final int meetings_MeetingInteractV2_event_location_reaction_panel = 223;
    /**
     * reactions_panel is 97 while reaction_panel is 223, so the two near-identical names hold
     * unrelated codes.
     */
    public static final int meetings_MeetingInteractV2_event_location_reactions_panel = 97;
    public static final int meetings_MeetingInteractV2_event_location_record_options = 166;
    public static final int meetings_MeetingInteractV2_event_location_remove_all_pins_button = 273;
    public static final int meetings_MeetingInteractV2_event_location_remove_all_spotlights_button = 274;
    /**
     * reply_box 98 and results_panel 99 lie just below three_dot at 100 and share_results_panel at
     * 101.
     */
    public static final int meetings_MeetingInteractV2_event_location_reply_box = 98;
    public static final int meetings_MeetingInteractV2_event_location_results_panel = 99;
    public static final int meetings_MeetingInteractV2_event_location_room_system_tab = 27;
    public static final int meetings_MeetingInteractV2_event_location_save_popup = 193;
    /**
     * self_preview is 29 and video_preview is 30, while self_video_window is 225.
     */
    public static final int meetings_MeetingInteractV2_event_location_self_preview = 29;
    public static final int meetings_MeetingInteractV2_event_location_self_video_window = 225;
    public static final int meetings_MeetingInteractV2_event_location_send_request_button = 242;
    public static final int meetings_MeetingInteractV2_event_location_set_meeting_wallpaper_window = 203;
    public static final int meetings_MeetingInteractV2_event_location_setting_background_tab = 210;
    public static final int meetings_MeetingInteractV2_event_location_share_button = 216;
    public static final int meetings_MeetingInteractV2_event_location_share_results_panel = 101;
    public static final int meetings_MeetingInteractV2_event_location_share_screen_advanced_window = 167;
    public static final int meetings_MeetingInteractV2_event_location_share_screen_basic_window = 168;
    /**
     * The share screen button run is 234 to 239: this one 234, stop 235, close 236, stop share
     * menu item 237, share videoclip menu 238 and more 239.
     */
    public static final int meetings_MeetingInteractV2_event_location_share_screen_button = 234;
    public static final int meetings_MeetingInteractV2_event_location_share_screen_files_window = 169;
    public static final int meetings_MeetingInteractV2_event_location_share_screen_options = 170;
    public static final int meetings_MeetingInteractV2_event_location_share_screen_popout_toolbar = 171;
    public static final int meetings_MeetingInteractV2_event_location_share_screen_view = 42;
    /**
     * The share screen window tabs take 172, 173 and 174, after the popout toolbar at 171.
     */
    public static final int meetings_MeetingInteractV2_event_location_share_screen_window_advanced_tab = 172;
    public static final int meetings_MeetingInteractV2_event_location_share_screen_window_basic_tab = 173;
    public static final int meetings_MeetingInteractV2_event_location_share_screen_window_files_tab = 174;
    public static final int meetings_MeetingInteractV2_event_location_sharer_screen_toolbar = 44;
    public static final int meetings_MeetingInteractV2_event_location_show_hide_button = 250;
    public static final int meetings_MeetingInteractV2_event_location_skin_tone_button = 231;
    public static final int meetings_MeetingInteractV2_event_location_sort_gallery_button = 265;
    /**
     * speak_permission_window is 175, and the test microphone, speaker and summary windows follow
     * at 177, 178 and 179 after stop_cloud_recording_window at 176.
     */
    public static final int meetings_MeetingInteractV2_event_location_speak_permission_window = 175;
    public static final int meetings_MeetingInteractV2_event_location_spotlight_popup = 190;
    public static final int meetings_MeetingInteractV2_event_location_stamp_popup = 191;
    public static final int meetings_MeetingInteractV2_event_location_start_button = 264;
    /**
     * start_meeting_window 102 and start_video_dropdown 103 are adjacent, and toolbar at 104
     * follows them.
     */
    public static final int meetings_MeetingInteractV2_event_location_start_meeting_window = 102;
    public static final int meetings_MeetingInteractV2_event_location_start_video_dropdown = 103;
    public static final int meetings_MeetingInteractV2_event_location_stop_button = 235;
    public static final int meetings_MeetingInteractV2_event_location_stop_cloud_recording_window = 176;
    /**
     * stop_full_screen_mode_window is 189, between confirm_speaking_language at 188 and
     * spotlight_popup at 190.
     */
    public static final int meetings_MeetingInteractV2_event_location_stop_full_screen_mode_window = 189;
    public static final int meetings_MeetingInteractV2_event_location_stop_share_menu_item = 237;
    public static final int meetings_MeetingInteractV2_event_location_tap_to_unmute_button = 232;
    public static final int meetings_MeetingInteractV2_event_location_test_microphone_window = 177;
    public static final int meetings_MeetingInteractV2_event_location_test_speaker_window = 178;
    public static final int meetings_MeetingInteractV2_event_location_test_summary_window = 179;
    public static final int meetings_MeetingInteractV2_event_location_text_menu = 194;
    public static final int meetings_MeetingInteractV2_event_location_three_dot = 100;
    public static final int meetings_MeetingInteractV2_event_location_toolbar = 104;
    /**
     * The transcript sidebar and window are 53 and 54, transcription_enabled_window is 180 and
     * view_transcript_window is 181, so transcript codes do not share one range.
     */
    public static final int meetings_MeetingInteractV2_event_location_transcript_sidebar = 53;
    public static final int meetings_MeetingInteractV2_event_location_transcript_window = 54;
    public static final int meetings_MeetingInteractV2_event_location_transcription_enabled_window = 180;
    public static final int meetings_MeetingInteractV2_event_location_transparency_checkbox = 269;
    public static final int meetings_MeetingInteractV2_event_location_transparency_slider = 270;
    /**
     * unable_to_record_window is 105, and the video tile dropdown, video window and view follow at
     * 106 to 108.
     */
    public static final int meetings_MeetingInteractV2_event_location_unable_to_record_window = 105;
    public static final int meetings_MeetingInteractV2_event_location_video_preview = 30;
    public static final int meetings_MeetingInteractV2_event_location_video_tile_dropdown = 106;
    public static final int meetings_MeetingInteractV2_event_location_video_window = 107;
    public static final int meetings_MeetingInteractV2_event_location_view = 108;
    /**
     * view_button is 263, between left_header_item at 262 and start_button at 264.
     */
    public static final int meetings_MeetingInteractV2_event_location_view_button = 263;
    public static final int meetings_MeetingInteractV2_event_location_view_options = 45;
    public static final int meetings_MeetingInteractV2_event_location_view_profile = 200;
    public static final int meetings_MeetingInteractV2_event_location_view_transcript_window = 181;
    public static final int meetings_MeetingInteractV2_event_location_waiting_header_item = 253;
    /**
     * The waiting room codes are spread out: waiting_room 109, waiting host 23, host arrived 24
     * and host chat panel 25.
     */
    public static final int meetings_MeetingInteractV2_event_location_waiting_room = 109;
    public static final int meetings_MeetingInteractV2_event_location_waiting_room_host_arrived = 24;
    public static final int meetings_MeetingInteractV2_event_location_waiting_room_host_chat_panel = 25;
    public static final int meetings_MeetingInteractV2_event_location_waiting_room_waiting_host = 23;
    public static final int meetings_MeetingInteractV2_event_location_waiting_user_item = 255;
    public static final int meetings_MeetingInteractV2_event_location_wallpaper_item = 267;
    /**
     * web_client 7, web_portal 11 and portal 13 are three distinct codes despite their similar
     * names.
     */
    public static final int meetings_MeetingInteractV2_event_location_web_client = 7;
    public static final int meetings_MeetingInteractV2_event_location_web_portal = 11;
    /**
     * whiteboard_toolbar is 110 and whiteboards_launch_window is 182, while
     * advanced_whiteboard_sharing_options_window is 3, so no whiteboard range exists.
     */
    public static final int meetings_MeetingInteractV2_event_location_whiteboard_toolbar = 110;
    public static final int meetings_MeetingInteractV2_event_location_whiteboards_launch_window = 182;
    /**
     * who_can_see_your_questions_window takes 183, next to whiteboards_launch_window at 182.
     */
    public static final int meetings_MeetingInteractV2_event_location_who_can_see_your_questions_window = 183;
    public static final int meetings_MeetingInteractV2_event_location_zoom_room = 14;
    public static final int meetings_MeetingInteractV2_event_location_zoom_rooms_tab = 33;
}
