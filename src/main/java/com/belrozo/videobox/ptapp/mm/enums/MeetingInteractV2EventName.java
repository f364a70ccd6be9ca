/*
 * Assigns a fixed int code to each named meeting interaction event by declaring them as constants
 * on an interface that has no methods. Every field is implicitly public, static and final. Each is
 * initialised from an int literal, which makes it a compile-time constant that javac copies into
 * any class reading it. Code that uses these events handles only the numbers; the names exist only
 * in source. not_set_ holds 0 and max_value_ holds 662, and every other code lies between them,
 * declared in an order unrelated to its value.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/** 在线会议事件枚举列表
 */
public interface MeetingInteractV2EventName {
    /**
     * Entries are grouped loosely by name, not by number: the first lines run 9, 8, 6, 7, 19, 5,
     * 2. To find which name a logged number belongs to, search for the value rather than scanning
     * nearby lines.
     */
    int meetings_MeetingInteractV2_event_name_airpods = 9;
    /**
     * Because javac copies these constant values into the classes that read them, changing a
     * number here has no effect on already compiled callers until they are rebuilt, and until then
     * old and new code disagree on what a number means.
     */
    int meetings_MeetingInteractV2_event_name_advanced = 8;
    int meetings_MeetingInteractV2_event_name_add_room = 6;
    /**
     * Interface fields are inherited, so a class that implements this interface can use these
     * names unqualified; a name declared in both such a class and this interface resolves to the
     * class's own field.
     */
    int meetings_MeetingInteractV2_event_name_app_icon = 7;
    /**
     * Nothing in the int type limits a variable to the values declared here, so an unknown number
     * such as 9999 compiles and passes through unchanged; only comparisons against these constants
     * give a number meaning.
     */
    int meetings_MeetingInteractV2_event_name_arrow = 19;
    /**
     * add_app (5) and add_app_to_dock (390), declared much further down, are separate codes, as
     * are add (2) and add_room (6), so comparing against one of them never matches the others.
     */
    int meetings_MeetingInteractV2_event_name_add_app = 5;
    /**
     * add holds 2, one of only four codes between not_set_ and 5: off is 1, add 2,
     * enter_waiting_room 3 and sparkle 4, and the last three are declared far apart in the file.
     */
    int meetings_MeetingInteractV2_event_name_add = 2;
    int meetings_MeetingInteractV2_event_name_all_participants_can_share = 11;
    int meetings_MeetingInteractV2_event_name_allow_to_multi_pin = 12;
    int meetings_MeetingInteractV2_event_name_allow_to_record_local_files = 13;
    int meetings_MeetingInteractV2_event_name_always_show_meeting_controls = 14;
    int meetings_MeetingInteractV2_event_name_annotate = 15;
    int meetings_MeetingInteractV2_event_name_annotations_toolbar_displayed = 16;
    int meetings_MeetingInteractV2_event_name_apps = 17;
    int meetings_MeetingInteractV2_event_name_apps_tab = 18;
    /**
     * ask_to_mute (21) is declared before ask_all_to_unmute (20), a small case of declaration
     * order differing from numeric order inside a block of similar names; these ask_ codes span 20
     * to 23, while ask_to_join sits apart at 571.
     */
    int meetings_MeetingInteractV2_event_name_ask_to_mute = 21;
    int meetings_MeetingInteractV2_event_name_ask_all_to_unmute = 20;
    int meetings_MeetingInteractV2_event_name_ask_to_start_video = 22;
    int meetings_MeetingInteractV2_event_name_ask_to_unmute = 23;
    int meetings_MeetingInteractV2_event_name_assign_to_type_closed_captions = 24;
    int meetings_MeetingInteractV2_event_name_attendee_view = 25;
    int meetings_MeetingInteractV2_event_name_audio_settings = 26;
    int meetings_MeetingInteractV2_event_name_back = 27;
    int meetings_MeetingInteractV2_event_name_back_in_chat = 28;
    int meetings_MeetingInteractV2_event_name_back_to_meeting = 29;
    int meetings_MeetingInteractV2_event_name_backgrounds_and_effects = 30;
    int meetings_MeetingInteractV2_event_name_basic = 31;
    int meetings_MeetingInteractV2_event_name_blur_my_background = 32;
    int meetings_MeetingInteractV2_event_name_bold = 33;
    int meetings_MeetingInteractV2_event_name_box = 34;
    int meetings_MeetingInteractV2_event_name_breakout_room_displayed = 35;
    int meetings_MeetingInteractV2_event_name_breakout_rooms = 36;
    int meetings_MeetingInteractV2_event_name_broadcast_message_to_all = 37;
    int meetings_MeetingInteractV2_event_name_calendar_side_bar = 38;
    int meetings_MeetingInteractV2_event_name_calendar_tab = 39;
    int meetings_MeetingInteractV2_event_name_call_me = 40;
    int meetings_MeetingInteractV2_event_name_camera = 41;
    int meetings_MeetingInteractV2_event_name_cancel = 42;
    /**
     * cancel_select holds 452, far above its alphabetical neighbours cancel (42) and captions
     * (43); codes from 383 upward appear both inside the name-ordered run and in the unordered
     * block that follows your_computer, so no position in the file implies a value range.
     */
    int meetings_MeetingInteractV2_event_name_cancel_select = 452;

    /**
     * cancel_send (457) sits one above send_file (456); show_file_picker (406), select_file (407)
     * and create_file (408) are separate codes again, so each file step keeps its own number.
     */
    int meetings_MeetingInteractV2_event_name_cancel_send = 457;
    int meetings_MeetingInteractV2_event_name_captions = 43;
    int meetings_MeetingInteractV2_event_name_change_role_to_attendee = 44;
    int meetings_MeetingInteractV2_event_name_change_virtual_background = 45;
    int meetings_MeetingInteractV2_event_name_chat = 46;
    int meetings_MeetingInteractV2_event_name_chat_tab = 47;
    /**
     * Each check_ code from 48 to 53 has an uncheck_ partner exactly 306 higher:
     * check_dont_connect_audio 48 pairs with uncheck_dont_connect_audio 354, and check_video_on 53
     * with uncheck_video_on 359. The check/uncheck pairs declared near the end follow a different
     * offset, so no partner can be derived by arithmetic alone.
     */
    int meetings_MeetingInteractV2_event_name_check_dont_connect_audio = 48;
    int meetings_MeetingInteractV2_event_name_check_start_with_video = 49;
    int meetings_MeetingInteractV2_event_name_check_turn_off_video = 50;
    /**
     * check_use_my_pmi (51) and check_use_pmi (52) are distinct codes, and so are their uncheck_
     * partners 357 and 358, so the two names can never be used in place of each other when
     * compared by value.
     */
    int meetings_MeetingInteractV2_event_name_check_use_my_pmi = 51;
    int meetings_MeetingInteractV2_event_name_check_use_pmi = 52;
    int meetings_MeetingInteractV2_event_name_check_video_on = 53;
    /**
     * chinese (54), dutch (99) and english (115) are separate codes placed by name; they do not
     * form a contiguous numbered range of languages.
     */
    int meetings_MeetingInteractV2_event_name_chinese = 54;
    int meetings_MeetingInteractV2_event_name_choose_reaction = 55;
    int meetings_MeetingInteractV2_event_name_choose_video_filter = 56;
    int meetings_MeetingInteractV2_event_name_choose_virtual_background = 57;
    int meetings_MeetingInteractV2_event_name_clear = 58;
    int meetings_MeetingInteractV2_event_name_clear_all = 59;
    int meetings_MeetingInteractV2_event_name_clear_all_feedback = 60;
    int meetings_MeetingInteractV2_event_name_clear_my = 61;
    int meetings_MeetingInteractV2_event_name_clear_viewers = 62;
    /**
     * click_yes holds 405 among values in the 50s and 60s; okay (393) and confirm (72) are further
     * separate codes with similar wording, so each is matched only by its own number.
     */
    int meetings_MeetingInteractV2_event_name_click_yes = 405;
    int meetings_MeetingInteractV2_event_name_close = 63;
    int meetings_MeetingInteractV2_event_name_close_all_rooms = 64;
    int meetings_MeetingInteractV2_event_name_close_chat = 65;
    int meetings_MeetingInteractV2_event_name_close_full_transcript = 66;
    int meetings_MeetingInteractV2_event_name_closed_captioning = 67;
    /**
     * collapse_all (68) is unrelated in value to collapse (612) and expand (613), which are
     * adjacent to each other and declared near the end.
     */
    int meetings_MeetingInteractV2_event_name_collapse_all = 68;
    /**
     * collapse_app_view (387) is one above expand_app_view (386); both fall in the contiguous run
     * 383 to 391, which runs from return_to_my_apps through share_app_screen,
     * invite_others_to_use_app, refresh_app, remove_app_from_dock and add_app_to_dock to
     * open_in_all_meetings, even though those names are scattered through the file.
     */
    int meetings_MeetingInteractV2_event_name_collapse_app_view = 387;
    int meetings_MeetingInteractV2_event_name_color = 69;
    int meetings_MeetingInteractV2_event_name_color_selected = 70;
    int meetings_MeetingInteractV2_event_name_computer_audio = 71;
    int meetings_MeetingInteractV2_event_name_confirm = 72;
    int meetings_MeetingInteractV2_event_name_contacts = 73;
    int meetings_MeetingInteractV2_event_name_contacts_tab = 74;
    int meetings_MeetingInteractV2_event_name_copy = 75;
    int meetings_MeetingInteractV2_event_name_copy_id = 76;
    int meetings_MeetingInteractV2_event_name_copy_invitation = 77;
    int meetings_MeetingInteractV2_event_name_copy_invite_link = 78;
    int meetings_MeetingInteractV2_event_name_copy_link = 79;
    int meetings_MeetingInteractV2_event_name_create = 80;
    int meetings_MeetingInteractV2_event_name_create_file = 408;
    int meetings_MeetingInteractV2_event_name_cross = 81;
    int meetings_MeetingInteractV2_event_name_delete = 82;
    int meetings_MeetingInteractV2_event_name_delete_meeting = 83;
    int meetings_MeetingInteractV2_event_name_delete_room = 84;
    int meetings_MeetingInteractV2_event_name_desktop_1 = 85;
    int meetings_MeetingInteractV2_event_name_desktop_2 = 86;
    int meetings_MeetingInteractV2_event_name_disable_annotation_for_others = 87;
    int meetings_MeetingInteractV2_event_name_disconnect_audio = 88;
    int meetings_MeetingInteractV2_event_name_discover = 89;
    int meetings_MeetingInteractV2_event_name_dismiss = 90;
    int meetings_MeetingInteractV2_event_name_display_questions_in_a_random_order = 91;
    /**
     * dock holds 10 although it is declared among names whose values lie in the 80s and 90s;
     * remove_app_from_dock (389) and add_app_to_dock (390) are separate codes.
     */
    int meetings_MeetingInteractV2_event_name_dock = 10;
    int meetings_MeetingInteractV2_event_name_done = 92;
    int meetings_MeetingInteractV2_event_name_done_speaking = 93;
    int meetings_MeetingInteractV2_event_name_download_results = 94;
    int meetings_MeetingInteractV2_event_name_draw = 95;
    int meetings_MeetingInteractV2_event_name_dropbox = 96;
    int meetings_MeetingInteractV2_event_name_dropdown = 97;
    int meetings_MeetingInteractV2_event_name_dropdown_caret = 98;
    int meetings_MeetingInteractV2_event_name_dutch = 99;
    /**
     * end (109), end_meeting (110) and end_meeting_for_all (111) are consecutive, but end_poll
     * (112) and end_shortcut (113) continue the run while end_multi_share (430) and
     * end_enhanced_multi_share (395) lie outside it.
     */
    int meetings_MeetingInteractV2_event_name_edit = 100;
    int meetings_MeetingInteractV2_event_name_edit_invitation = 101;
    int meetings_MeetingInteractV2_event_name_edit_poll = 102;
    int meetings_MeetingInteractV2_event_name_edit_profile_picture = 103;
    int meetings_MeetingInteractV2_event_name_email = 104;
    int meetings_MeetingInteractV2_event_name_email_tab = 105;
    int meetings_MeetingInteractV2_event_name_emoji = 106;
    int meetings_MeetingInteractV2_event_name_enable_translation = 107;
    int meetings_MeetingInteractV2_event_name_enable_waiting_room = 108;
    int meetings_MeetingInteractV2_event_name_end = 109;
    /**
     * end_enhanced_multi_share (395) is one above start_enhanced_multi_share (394), whereas
     * end_multi_share (430) is one below start_multi_share (431); the start/end order is reversed
     * between the two pairs, so neither can be computed from the other.
     */
    int meetings_MeetingInteractV2_event_name_end_enhanced_multi_share = 395;
    int meetings_MeetingInteractV2_event_name_end_meeting = 110;
    int meetings_MeetingInteractV2_event_name_end_meeting_for_all = 111;
    int meetings_MeetingInteractV2_event_name_end_poll = 112;
    int meetings_MeetingInteractV2_event_name_end_shortcut = 113;
    int meetings_MeetingInteractV2_event_name_end_webinar_for_all = 114;
    int meetings_MeetingInteractV2_event_name_english = 115;
    /**
     * enter_waiting_room holds 3; the other waiting-room codes are enable_waiting_room 108,
     * put_in_waiting_room 235, message_to_waiting_room 560 and disable_waiting_room 599, so enable
     * and disable are 491 apart rather than adjacent.
     */
    int meetings_MeetingInteractV2_event_name_enter_waiting_room = 3;
    int meetings_MeetingInteractV2_event_name_eraser = 116;
    int meetings_MeetingInteractV2_event_name_exit = 117;
    /**
     * exit_fullscreen (118), fullscreen (124), stop_full_screen_mode (397) and enter_fullscreen
     * (634) are four separate codes with no arithmetic link between entering and leaving full
     * screen.
     */
    int meetings_MeetingInteractV2_event_name_exit_fullscreen = 118;
    int meetings_MeetingInteractV2_event_name_expand_app_view = 386;
    int meetings_MeetingInteractV2_event_name_facetime_hd = 119;
    int meetings_MeetingInteractV2_event_name_files = 120;
    int meetings_MeetingInteractV2_event_name_fontsize = 121;
    int meetings_MeetingInteractV2_event_name_format = 122;
    int meetings_MeetingInteractV2_event_name_forward_in_chat = 123;
    int meetings_MeetingInteractV2_event_name_fullscreen = 124;
    int meetings_MeetingInteractV2_event_name_gallery = 125;
    int meetings_MeetingInteractV2_event_name_generate_automatically = 126;

    int meetings_MeetingInteractV2_event_name_gesture = 127;
    int meetings_MeetingInteractV2_event_name_google_chrome = 128;
    int meetings_MeetingInteractV2_event_name_google_drive = 129;
    int meetings_MeetingInteractV2_event_name_great = 130;
    int meetings_MeetingInteractV2_event_name_had_issues = 131;
    int meetings_MeetingInteractV2_event_name_hang_up = 132;
    /**
     * hide_captions (133) and show_captions (292) are 159 apart, a different gap from the other
     * hide/show pairs in this block, so each partner has to be looked up by name.
     */
    int meetings_MeetingInteractV2_event_name_hide_captions = 133;
    int meetings_MeetingInteractV2_event_name_hide_floating_meeting_controls = 134;
    int meetings_MeetingInteractV2_event_name_hide_names_of_annotators = 135;
    /**
     * The distance from a hide_ code to its show_ partner changes pair by pair:
     * hide_non_video_participants 136 to show 298 is 162, hide_room_view 138 to show 301 is 163,
     * hide_self_view 139 to show 302 is 163, and hide_thumbnail_video 140 to show 304 is 164.
     */
    int meetings_MeetingInteractV2_event_name_hide_non_video_participants = 136;
    int meetings_MeetingInteractV2_event_name_hide_profile_pictures = 137;
    int meetings_MeetingInteractV2_event_name_hide_room_view = 138;
    int meetings_MeetingInteractV2_event_name_hide_self_view = 139;
    int meetings_MeetingInteractV2_event_name_hide_thumbnail_video = 140;
    int meetings_MeetingInteractV2_event_name_history_tab = 141;
    int meetings_MeetingInteractV2_event_name_home_tab = 142;
    int meetings_MeetingInteractV2_event_name_host_only_can_share = 143;
    int meetings_MeetingInteractV2_event_name_host_sign_in = 144;
    int meetings_MeetingInteractV2_event_name_immersive = 145;
    int meetings_MeetingInteractV2_event_name_interpretation = 146;
    int meetings_MeetingInteractV2_event_name_invite = 147;
    int meetings_MeetingInteractV2_event_name_invite_others_to_use_app = 385;
    int meetings_MeetingInteractV2_event_name_iphone_ipad_via_cable = 148;
    int meetings_MeetingInteractV2_event_name_italic = 149;
    int meetings_MeetingInteractV2_event_name_join = 150;
    int meetings_MeetingInteractV2_event_name_join_from_room = 151;
    int meetings_MeetingInteractV2_event_name_join_meeting = 152;
    /**
     * join_meeting_failed (426) is a code of its own, distinct from join_meeting (152) and join
     * (150), so a failed join is told apart from a join by its number alone.
     */
    int meetings_MeetingInteractV2_event_name_join_meeting_failed = 426;

    int meetings_MeetingInteractV2_event_name_join_tab = 153;
    int meetings_MeetingInteractV2_event_name_join_with_computer_audio = 154;
    int meetings_MeetingInteractV2_event_name_launch = 155;
    int meetings_MeetingInteractV2_event_name_leave = 156;
    int meetings_MeetingInteractV2_event_name_leave_breakout_room = 157;
    int meetings_MeetingInteractV2_event_name_leave_button = 158;
    int meetings_MeetingInteractV2_event_name_leave_computer_audio = 159;
    /**
     * leave (156), leave_breakout_room (157), leave_meeting (160) and leave_webinar (162) are
     * separate codes, and leave_immersive_view sits apart at 655.
     */
    int meetings_MeetingInteractV2_event_name_leave_meeting = 160;
    int meetings_MeetingInteractV2_event_name_leave_shortcut = 161;
    int meetings_MeetingInteractV2_event_name_leave_webinar = 162;
    int meetings_MeetingInteractV2_event_name_line_width = 163;
    int meetings_MeetingInteractV2_event_name_listening_audio = 164;
    int meetings_MeetingInteractV2_event_name_listening_in = 165;
    int meetings_MeetingInteractV2_event_name_live_on_custom_live_streaming = 166;
    int meetings_MeetingInteractV2_event_name_live_on_custom_live_streaming_service = 167;
    int meetings_MeetingInteractV2_event_name_live_on_facebook = 168;
    int meetings_MeetingInteractV2_event_name_live_on_twitch = 169;
    int meetings_MeetingInteractV2_event_name_live_on_workplace = 170;
    int meetings_MeetingInteractV2_event_name_live_on_workplace_by_facebook = 171;
    int meetings_MeetingInteractV2_event_name_live_on_youtube = 172;
    int meetings_MeetingInteractV2_event_name_live_transcript = 173;
    int meetings_MeetingInteractV2_event_name_lock_meeting = 174;
    int meetings_MeetingInteractV2_event_name_logitech = 175;
    int meetings_MeetingInteractV2_event_name_macbook_microphone = 176;
    int meetings_MeetingInteractV2_event_name_make_co_host = 177;
    /**
     * make_co_host (177) and make_cohost (541) differ only by an underscore yet hold different
     * numbers, so both can label separate cases in one switch; revoke_cohost (540) is one below
     * the second spelling.
     */
    int meetings_MeetingInteractV2_event_name_make_host = 178;
    int meetings_MeetingInteractV2_event_name_manage_apps = 179;
    int meetings_MeetingInteractV2_event_name_maximize = 180;
    int meetings_MeetingInteractV2_event_name_meeting_displayed = 181;
    int meetings_MeetingInteractV2_event_name_meeting_info = 182;
    int meetings_MeetingInteractV2_event_name_meeting_information = 183;
    int meetings_MeetingInteractV2_event_name_meeting_settings = 184;

    int meetings_MeetingInteractV2_event_name_meeting_topic = 185;
    int meetings_MeetingInteractV2_event_name_meetings_tab = 186;
    int meetings_MeetingInteractV2_event_name_merge_to_meeting_window = 187;
    int meetings_MeetingInteractV2_event_name_message_sent = 188;
    int meetings_MeetingInteractV2_event_name_message_typed = 189;
    int meetings_MeetingInteractV2_event_name_microsoft_onedrive = 190;
    int meetings_MeetingInteractV2_event_name_microsoft_sharepoint = 191;
    int meetings_MeetingInteractV2_event_name_microsoft_teams_audio = 192;
    int meetings_MeetingInteractV2_event_name_minimize = 193;
    int meetings_MeetingInteractV2_event_name_minimize_meeting = 194;
    int meetings_MeetingInteractV2_event_name_more = 195;
    int meetings_MeetingInteractV2_event_name_mouse = 196;
    int meetings_MeetingInteractV2_event_name_move_toolbar = 197;
    /**
     * mute (198), mute_all (199) and mute_all_upon_entry (200) are consecutive, but unmute (361)
     * and unmute_all (575) are far from them and from each other.
     */
    int meetings_MeetingInteractV2_event_name_mute = 198;
    int meetings_MeetingInteractV2_event_name_mute_all = 199;
    int meetings_MeetingInteractV2_event_name_mute_all_upon_entry = 200;

    /**
     * mute_my_audio (201) and unmute_my_audio (362) are separate from mute_me (576) and unmute_me
     * (577); only the second pair holds adjacent numbers.
     */
    int meetings_MeetingInteractV2_event_name_mute_my_audio = 201;
    int meetings_MeetingInteractV2_event_name_mute_upon_entry = 202;
    int meetings_MeetingInteractV2_event_name_my_apps = 203;
    int meetings_MeetingInteractV2_event_name_my_view = 204;
    int meetings_MeetingInteractV2_event_name_new_meeting = 205;
    int meetings_MeetingInteractV2_event_name_new_meeting_tab = 206;
    int meetings_MeetingInteractV2_event_name_new_share = 207;
    int meetings_MeetingInteractV2_event_name_new_whiteboard = 208;
    int meetings_MeetingInteractV2_event_name_not_bold = 209;
    int meetings_MeetingInteractV2_event_name_not_italic = 210;
    /**
     * not_set_ is 0, the value Java gives any int field or array element that has not been
     * assigned, so such a slot reads as this code rather than as any real event.
     */
    int meetings_MeetingInteractV2_event_name_not_set_ = 0;
    int meetings_MeetingInteractV2_event_name_off = 1;
    int meetings_MeetingInteractV2_event_name_okay = 393;
    int meetings_MeetingInteractV2_event_name_open_all_rooms = 211;
    int meetings_MeetingInteractV2_event_name_open_file_picker = 402;
    int meetings_MeetingInteractV2_event_name_open_in_all_meetings = 391;
    int meetings_MeetingInteractV2_event_name_open_rooms = 212;
    int meetings_MeetingInteractV2_event_name_optimize_screen_share_for_video_clip = 213;
    int meetings_MeetingInteractV2_event_name_options = 214;
    int meetings_MeetingInteractV2_event_name_pair_zoom_room = 215;
    int meetings_MeetingInteractV2_event_name_participant_can_chat_with = 216;
    int meetings_MeetingInteractV2_event_name_participants = 217;
    int meetings_MeetingInteractV2_event_name_participants_button_tapped = 218;
    int meetings_MeetingInteractV2_event_name_pause_share = 219;
    int meetings_MeetingInteractV2_event_name_pdf = 220;
    int meetings_MeetingInteractV2_event_name_pencil = 221;
    int meetings_MeetingInteractV2_event_name_phone_call = 222;
    int meetings_MeetingInteractV2_event_name_phone_tab = 223;
    int meetings_MeetingInteractV2_event_name_pin = 224;
    int meetings_MeetingInteractV2_event_name_play_join_and_leave_sound = 225;
    int meetings_MeetingInteractV2_event_name_pmi_id = 226;
    int meetings_MeetingInteractV2_event_name_pmi_settings = 227;
    int meetings_MeetingInteractV2_event_name_png = 228;
    int meetings_MeetingInteractV2_event_name_polls = 229;
    /**
     * polls (229), polls_and_quizzes (230) and polls_quizzes (231) are three consecutive codes;
     * the two near-identical names do not share a value.
     */
    int meetings_MeetingInteractV2_event_name_polls_and_quizzes = 230;
    int meetings_MeetingInteractV2_event_name_polls_quizzes = 231;
    int meetings_MeetingInteractV2_event_name_pop_out = 232;
    int meetings_MeetingInteractV2_event_name_post_meeting_survey = 233;
    int meetings_MeetingInteractV2_event_name_preview_window = 234;
    /**
     * The profile_card_ codes fill 398 to 401 but are declared as 401, 400, 398, 399, so their
     * order in the file says nothing about their order in value.
     */
    int meetings_MeetingInteractV2_event_name_profile_card_authenticated_sign_in = 401;
    int meetings_MeetingInteractV2_event_name_profile_card_click_sign_in = 400;
    int meetings_MeetingInteractV2_event_name_profile_card_invoked = 398;
    int meetings_MeetingInteractV2_event_name_profile_card_open = 399;
    int meetings_MeetingInteractV2_event_name_put_in_waiting_room = 235;
    int meetings_MeetingInteractV2_event_name_put_on_hold = 236;
    int meetings_MeetingInteractV2_event_name_question = 237;
    int meetings_MeetingInteractV2_event_name_quote = 238;
    int meetings_MeetingInteractV2_event_name_react = 239;
    int meetings_MeetingInteractV2_event_name_reaction_dismissed = 240;
    int meetings_MeetingInteractV2_event_name_reaction_searched = 241;
    int meetings_MeetingInteractV2_event_name_reactions = 242;
    int meetings_MeetingInteractV2_event_name_reactions_tapped = 243;
    int meetings_MeetingInteractV2_event_name_reclaim_host = 244;
    int meetings_MeetingInteractV2_event_name_recognize_hand_gestures = 245;
    int meetings_MeetingInteractV2_event_name_record = 246;
    int meetings_MeetingInteractV2_event_name_record_on_this_computer = 247;
    int meetings_MeetingInteractV2_event_name_record_to_the_cloud = 248;
    int meetings_MeetingInteractV2_event_name_recreate = 249;
    /**
     * The values 402 to 413 run without a gap from open_file_picker through redirect_to_auth,
     * show_redirected, click_yes, show_file_picker, select_file, create_file, the two back_from_
     * codes, show_permissions and collaborate to update_permission, yet the entries are spread
     * across the file.
     */
    int meetings_MeetingInteractV2_event_name_redirect_to_auth = 403;
    int meetings_MeetingInteractV2_event_name_redo = 250;
    int meetings_MeetingInteractV2_event_name_refresh_app = 388;
    int meetings_MeetingInteractV2_event_name_relaunch_poll = 251;
    int meetings_MeetingInteractV2_event_name_remove = 252;
    int meetings_MeetingInteractV2_event_name_remove_app_from_dock = 389;
    int meetings_MeetingInteractV2_event_name_rename = 253;
    int meetings_MeetingInteractV2_event_name_reply = 254;
    int meetings_MeetingInteractV2_event_name_report = 255;
    int meetings_MeetingInteractV2_event_name_report_incident = 256;
    int meetings_MeetingInteractV2_event_name_request_camera_control = 257;
    int meetings_MeetingInteractV2_event_name_resume_share = 258;
    int meetings_MeetingInteractV2_event_name_return_to_my_apps = 383;
    int meetings_MeetingInteractV2_event_name_same_as_system = 259;
    int meetings_MeetingInteractV2_event_name_save = 260;
    int meetings_MeetingInteractV2_event_name_save_annotation_as = 261;
    int meetings_MeetingInteractV2_event_name_save_chat = 262;
    int meetings_MeetingInteractV2_event_name_schedule_meeting = 263;
    int meetings_MeetingInteractV2_event_name_schedule_tab = 264;
    int meetings_MeetingInteractV2_event_name_search_bar = 265;
    int meetings_MeetingInteractV2_event_name_search_whiteboards = 266;
    int meetings_MeetingInteractV2_event_name_security = 267;
    int meetings_MeetingInteractV2_event_name_security_settings_overview = 268;
    int meetings_MeetingInteractV2_event_name_select = 269;
    int meetings_MeetingInteractV2_event_name_select_a_camera = 270;
    int meetings_MeetingInteractV2_event_name_select_a_microphone = 271;
    int meetings_MeetingInteractV2_event_name_select_a_speaker = 272;
    int meetings_MeetingInteractV2_event_name_select_recipient = 273;
    int meetings_MeetingInteractV2_event_name_send = 274;
    int meetings_MeetingInteractV2_event_name_send_file = 456;
    int meetings_MeetingInteractV2_event_name_send_message = 275;
    int meetings_MeetingInteractV2_event_name_set_meeting_wallpaper = 416;
    int meetings_MeetingInteractV2_event_name_set_up_manual_captioner = 276;
    int meetings_MeetingInteractV2_event_name_settings = 277;
    int meetings_MeetingInteractV2_event_name_settings_tab = 278;
    int meetings_MeetingInteractV2_event_name_shape = 279;
    /**
     * share (280) and start_share (513) are distinct codes, as are share_screen (287) and
     * start_share_screen (429); a comparison against one never matches its look-alike.
     */
    int meetings_MeetingInteractV2_event_name_share = 280;
    int meetings_MeetingInteractV2_event_name_share_app_screen = 384;
    int meetings_MeetingInteractV2_event_name_share_chat_messages = 281;
    int meetings_MeetingInteractV2_event_name_share_computer_sound = 282;
    int meetings_MeetingInteractV2_event_name_share_content = 283;
    /**
     * share_device_audio_off (284) is one below share_device_audio_on (285); avatar_switch_off
     * (432) and avatar_switch_on (433) put off below on in the same way.
     */
    int meetings_MeetingInteractV2_event_name_share_device_audio_off = 284;
    int meetings_MeetingInteractV2_event_name_share_device_audio_on = 285;
    int meetings_MeetingInteractV2_event_name_share_results = 286;
    int meetings_MeetingInteractV2_event_name_share_screen = 287;
    int meetings_MeetingInteractV2_event_name_share_screen_participant_options_displayed = 288;
    int meetings_MeetingInteractV2_event_name_share_screen_popout_toolbar_displayed = 289;
    int meetings_MeetingInteractV2_event_name_share_screen_tab = 290;
    int meetings_MeetingInteractV2_event_name_share_sound_arrow_options = 291;
    int meetings_MeetingInteractV2_event_name_show_captions = 292;
    int meetings_MeetingInteractV2_event_name_show_chat_previews = 293;
    int meetings_MeetingInteractV2_event_name_show_correct_answers_to_all = 294;
    int meetings_MeetingInteractV2_event_name_show_file_picker = 406;
    int meetings_MeetingInteractV2_event_name_show_grid_video = 295;
    int meetings_MeetingInteractV2_event_name_show_my_connected_time = 296;
    int meetings_MeetingInteractV2_event_name_show_name_when_participants_join = 297;
    int meetings_MeetingInteractV2_event_name_show_non_video_participants = 298;
    int meetings_MeetingInteractV2_event_name_show_one_question_at_a_time = 299;
    int meetings_MeetingInteractV2_event_name_show_original_and_translated = 300;
    int meetings_MeetingInteractV2_event_name_show_permissions = 411;
    int meetings_MeetingInteractV2_event_name_show_redirected = 404;
    int meetings_MeetingInteractV2_event_name_show_room_view = 301;

    int meetings_MeetingInteractV2_event_name_show_self_view = 302;
    int meetings_MeetingInteractV2_event_name_show_speaker_video = 303;
    int meetings_MeetingInteractV2_event_name_show_thumbnail_video = 304;
    int meetings_MeetingInteractV2_event_name_side_by_side_gallery = 305;
    int meetings_MeetingInteractV2_event_name_side_by_side_speaker = 306;
    /**
     * side_by_side_speaker_multi_speaker (415), side_by_side_multi_speaker (654) and multi_speaker
     * (414) are three separate codes, while side_by_side_gallery (305) and side_by_side_speaker
     * (306) are adjacent.
     */
    int meetings_MeetingInteractV2_event_name_side_by_side_speaker_multi_speaker = 415;
    int meetings_MeetingInteractV2_event_name_skin_tone = 307;
    int meetings_MeetingInteractV2_event_name_speaker = 308;
    int meetings_MeetingInteractV2_event_name_speaking_language = 309;
    int meetings_MeetingInteractV2_event_name_speaking_to = 310;
    int meetings_MeetingInteractV2_event_name_spotlight = 311;
    int meetings_MeetingInteractV2_event_name_spotlight_for_everyone = 312;
    int meetings_MeetingInteractV2_event_name_stamp = 313;
    int meetings_MeetingInteractV2_event_name_standard = 314;
    int meetings_MeetingInteractV2_event_name_star = 315;
    int meetings_MeetingInteractV2_event_name_start = 316;
    /**
     * start_arrow begins the unbroken run 317 to 330 that covers the start_ codes from start_color
     * through start_write; start_enhanced_multi_share (394) and start_multi_share (431), declared
     * among them, fall outside that run.
     */
    int meetings_MeetingInteractV2_event_name_start_arrow = 317;
    int meetings_MeetingInteractV2_event_name_start_color = 318;
    int meetings_MeetingInteractV2_event_name_start_draw = 319;
    int meetings_MeetingInteractV2_event_name_start_enhanced_multi_share = 394;
    int meetings_MeetingInteractV2_event_name_start_erase = 320;
    int meetings_MeetingInteractV2_event_name_start_focus_mode = 321;
    int meetings_MeetingInteractV2_event_name_start_meeting = 322;
    int meetings_MeetingInteractV2_event_name_start_mouse = 323;
    int meetings_MeetingInteractV2_event_name_start_move = 324;
    int meetings_MeetingInteractV2_event_name_start_multi_share = 431;
    int meetings_MeetingInteractV2_event_name_start_select = 325;
    int meetings_MeetingInteractV2_event_name_start_spotlight = 326;
    int meetings_MeetingInteractV2_event_name_start_stamp = 327;
    int meetings_MeetingInteractV2_event_name_start_vanishing_pen = 328;
    int meetings_MeetingInteractV2_event_name_start_video = 329;
    int meetings_MeetingInteractV2_event_name_start_write = 330;
    int meetings_MeetingInteractV2_event_name_stop_incoming_video = 331;
    int meetings_MeetingInteractV2_event_name_stop_reaction = 332;
    /**
     * The stop_ codes stop_incoming_video through stop_video take 331 to 337 in a row, while
     * stop_full_screen_mode (397), stop_other_sharing (509), stop_audio_share (563) and
     * aic_stop_recording (424) stand apart.
     */
    int meetings_MeetingInteractV2_event_name_stop_recording = 333;
    int meetings_MeetingInteractV2_event_name_stop_share = 334;
    int meetings_MeetingInteractV2_event_name_stop_share_icon = 335;
    int meetings_MeetingInteractV2_event_name_stop_sharing = 336;
    int meetings_MeetingInteractV2_event_name_stop_video = 337;
    int meetings_MeetingInteractV2_event_name_subtitle_set = 338;

    int meetings_MeetingInteractV2_event_name_subtitle_settings = 339;
    int meetings_MeetingInteractV2_event_name_support = 340;
    int meetings_MeetingInteractV2_event_name_switch_to_phone_audio = 341;
    int meetings_MeetingInteractV2_event_name_tap_to_speak = 342;
    int meetings_MeetingInteractV2_event_name_test_speaker_and_mic = 343;
    /**
     * test_speaker_and_mic (343), test_speaker_and_microphone (344) and test_speaker_microphone
     * (345) are consecutive but separate codes, so matching one spelling never matches the other
     * two.
     */
    int meetings_MeetingInteractV2_event_name_test_speaker_and_microphone = 344;
    int meetings_MeetingInteractV2_event_name_test_speaker_microphone = 345;
    int meetings_MeetingInteractV2_event_name_text = 346;
    int meetings_MeetingInteractV2_event_name_three_dot = 347;
    int meetings_MeetingInteractV2_event_name_tick = 348;
    int meetings_MeetingInteractV2_event_name_toast_show = 396;
    int meetings_MeetingInteractV2_event_name_touch_up_my_appearance = 349;
    int meetings_MeetingInteractV2_event_name_translate_language = 350;
    int meetings_MeetingInteractV2_event_name_translation = 351;

    int meetings_MeetingInteractV2_event_name_translation_language = 352;
    int meetings_MeetingInteractV2_event_name_trust_and_safety = 353;
    int meetings_MeetingInteractV2_event_name_uncheck_dont_connect_audio = 354;
    int meetings_MeetingInteractV2_event_name_uncheck_start_with_video = 355;
    int meetings_MeetingInteractV2_event_name_uncheck_turn_off_video = 356;
    int meetings_MeetingInteractV2_event_name_uncheck_use_my_pmi = 357;
    int meetings_MeetingInteractV2_event_name_uncheck_use_pmi = 358;
    int meetings_MeetingInteractV2_event_name_uncheck_video_on = 359;
    int meetings_MeetingInteractV2_event_name_undo = 360;
    /**
     * unmute (361), unmute_my_audio (362), unmute_themselves (363) and unreact (364) are
     * consecutive; react (239) is far below unreact.
     */
    int meetings_MeetingInteractV2_event_name_unmute = 361;
    int meetings_MeetingInteractV2_event_name_unmute_my_audio = 362;
    int meetings_MeetingInteractV2_event_name_unmute_themselves = 363;
    int meetings_MeetingInteractV2_event_name_unreact = 364;

    /**
     * vanishing_pen (365) and start_vanishing_pen (328) are separate codes, as are pencil (221)
     * and start_draw (319).
     */
    int meetings_MeetingInteractV2_event_name_vanishing_pen = 365;
    int meetings_MeetingInteractV2_event_name_video = 366;
    int meetings_MeetingInteractV2_event_name_video_settings = 367;
    int meetings_MeetingInteractV2_event_name_view = 368;
    int meetings_MeetingInteractV2_event_name_view_full_transcript = 369;
    int meetings_MeetingInteractV2_event_name_view_messages = 370;
    int meetings_MeetingInteractV2_event_name_view_options = 371;
    int meetings_MeetingInteractV2_event_name_view_results_from_browser = 372;
    int meetings_MeetingInteractV2_event_name_view_tab = 373;
    int meetings_MeetingInteractV2_event_name_view_upcoming_meetings = 374;
    int meetings_MeetingInteractV2_event_name_whiteboard = 375;
    int meetings_MeetingInteractV2_event_name_whiteboard_tab = 376;
    int meetings_MeetingInteractV2_event_name_whiteboards = 377;
    int meetings_MeetingInteractV2_event_name_who_can_see_what_you_share_here = 378;
    int meetings_MeetingInteractV2_event_name_who_can_share = 379;
    int meetings_MeetingInteractV2_event_name_who_can_start_sharing = 380;
    int meetings_MeetingInteractV2_event_name_who_can_start_sharing_when_someone_is_sharing = 381;
    /**
     * your_computer (382) is the last entry of the name-ordered run; the entries after it follow
     * neither name nor value order.
     */
    int meetings_MeetingInteractV2_event_name_your_computer = 382;
    /**
     * enter_fullscreen holds 634 and opens an unordered block whose values jump across 409 to 661;
     * a new entry's number cannot be inferred from where it is placed in this block.
     */
    int meetings_MeetingInteractV2_event_name_enter_fullscreen = 634;
    int meetings_MeetingInteractV2_event_name_back_from_permissions_view = 410;
    int meetings_MeetingInteractV2_event_name_back_from_file_picker_webview = 409;
    /**
     * add_pin (546), replace_pin (545) and remove_pin (547) are adjacent, with replace first in
     * value, while pin itself is 224 and remove_all_pins is 638.
     */
    int meetings_MeetingInteractV2_event_name_add_pin = 546;
    int meetings_MeetingInteractV2_event_name_add_pin_1st_screen = 623;
    int meetings_MeetingInteractV2_event_name_replace_pin = 545;
    /**
     * The per-screen pin codes do not mirror each other: the 1st_screen set is replace 622, add
     * 623, pin 624, remove 617, and the 2nd_screen set is replace 616, pin 620, remove 621, with
     * no add code.
     */
    int meetings_MeetingInteractV2_event_name_replace_pin_1st_screen = 622;
    int meetings_MeetingInteractV2_event_name_replace_pin_2nd_screen = 616;
    int meetings_MeetingInteractV2_event_name_remove_pin = 547;
    int meetings_MeetingInteractV2_event_name_remove_pin_2nd_screen = 621;
    int meetings_MeetingInteractV2_event_name_remove_pin_1st_screen = 617;
    int meetings_MeetingInteractV2_event_name_pin_2nd_screen = 620;
    int meetings_MeetingInteractV2_event_name_pin_1st_screen = 624;
    int meetings_MeetingInteractV2_event_name_remove_all_pins = 638;
    /**
     * The spotlight edits replace_spotlight 542, add_spotlight 543 and remove_spotlight 544 copy
     * the replace/add/remove order of the pin codes, but one lower: 545, 546 and 547.
     * remove_all_spotlights is 637, one below remove_all_pins 638.
     */
    int meetings_MeetingInteractV2_event_name_add_spotlight = 543;
    int meetings_MeetingInteractV2_event_name_replace_spotlight = 542;
    int meetings_MeetingInteractV2_event_name_remove_spotlight = 544;
    int meetings_MeetingInteractV2_event_name_remove_all_spotlights = 637;
    int meetings_MeetingInteractV2_event_name_show_hide_video_panel_share = 502;
    int meetings_MeetingInteractV2_event_name_extend_presenter_mode_preview = 512;
    int meetings_MeetingInteractV2_event_name_show_hide_share_preview = 511;
    int meetings_MeetingInteractV2_event_name_add_profile_picture = 538;
    /**
     * promote (572) and depromote (539) are 33 apart, so neither is derivable from the other.
     */
    int meetings_MeetingInteractV2_event_name_promote = 572;
    /**
     * allow_to_talk (555) and disable_talking (554) are adjacent, with disable below allow;
     * forbid_talk (573) is a third, separate code.
     */
    int meetings_MeetingInteractV2_event_name_allow_to_talk = 555;
    int meetings_MeetingInteractV2_event_name_unlock_meeting = 592;
    int meetings_MeetingInteractV2_event_name_mute_me = 576;
    int meetings_MeetingInteractV2_event_name_unmute_me = 577;
    /**
     * unbind_audio_video (548), bind_with_video (549) and bind_with_audio (550) are consecutive;
     * allow_to_talk takes 555 shortly after.
     */
    int meetings_MeetingInteractV2_event_name_bind_with_video = 549;
    int meetings_MeetingInteractV2_event_name_bind_with_audio = 550;
    int meetings_MeetingInteractV2_event_name_unbind_audio_video = 548;
    /**
     * disable_qa (597) is one below enable_qa (598), the same disable-below-enable order as
     * disable_reactions 610 and enable_reactions 611.
     */
    int meetings_MeetingInteractV2_event_name_disable_qa = 597;
    int meetings_MeetingInteractV2_event_name_disable_waiting_room = 599;
    /**
     * The six sort codes fill 647 to 652, declared in scattered order: entry_time_last_to_first
     * 647, entry_time_first_to_last 648, last_name_z_to_a 649, last_name_a_to_z 650,
     * first_name_z_to_a 651, first_name_a_to_z 652.
     */
    int meetings_MeetingInteractV2_event_name_entry_time_first_to_last = 648;
    int meetings_MeetingInteractV2_event_name_lower_all_hands = 633;
    int meetings_MeetingInteractV2_event_name_connector_disconnect = 455;
    int meetings_MeetingInteractV2_event_name_switch_remote_keyboard_layout = 497;
    int meetings_MeetingInteractV2_event_name_change_who_can_share_setting = 495;
    int meetings_MeetingInteractV2_event_name_response_to_request_multi_share = 499;
    int meetings_MeetingInteractV2_event_name_pop_in_out_share_tab = 534;
    /**
     * mute_reminder_popup (478) and tap_to_unmute (479) sit directly below the run of
     * unable_to_share_popup variants that starts at 480.
     */
    int meetings_MeetingInteractV2_event_name_mute_reminder_popup = 478;
    int meetings_MeetingInteractV2_event_name_show_or_hide_toolbar = 535;
    int meetings_MeetingInteractV2_event_name_mute_share_audio_for_me = 536;
    int meetings_MeetingInteractV2_event_name_change_immersive_view = 656;
    int meetings_MeetingInteractV2_event_name_share_my_pronouns = 537;
    int meetings_MeetingInteractV2_event_name_change_skin_tone = 464;
    int meetings_MeetingInteractV2_event_name_enable_transparency = 658;
    int meetings_MeetingInteractV2_event_name_auto_connect_voip = 659;
    int meetings_MeetingInteractV2_event_name_share_config = 661;
    int meetings_MeetingInteractV2_event_name_change_transparency_value = 657;
    int meetings_MeetingInteractV2_event_name_leave_immersive_view = 655;
    int meetings_MeetingInteractV2_event_name_side_by_side_multi_speaker = 654;
    /**
     * unable_to_share_popup holds 461, but all of its suffixed variants fill 480 to 492 without a
     * gap, so the plain name is 19 below the first variant and outside its run.
     */
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup = 461;
    int meetings_MeetingInteractV2_event_name_entry_time_last_to_first = 647;
    int meetings_MeetingInteractV2_event_name_back_to_file_picker_from_permissions = 460;
    int meetings_MeetingInteractV2_event_name_first_name_z_to_a = 651;
    int meetings_MeetingInteractV2_event_name_request_share = 552;
    int meetings_MeetingInteractV2_event_name_shared_content_only = 653;
    int meetings_MeetingInteractV2_event_name_change_share_sound_mode = 514;
    int meetings_MeetingInteractV2_event_name_change_share_pure_sound_mode = 494;
    int meetings_MeetingInteractV2_event_name_first_name_a_to_z = 652;
    int meetings_MeetingInteractV2_event_name_main_meeting_toolbar_item_displayed = 447;
    int meetings_MeetingInteractV2_event_name_main_meeting_toolbar_item_clicked = 448;
    int meetings_MeetingInteractV2_event_name_sharing_zoom_docs_popup_displayed = 446;
    int meetings_MeetingInteractV2_event_name_last_name_a_to_z = 650;
    int meetings_MeetingInteractV2_event_name_last_name_z_to_a = 649;
    int meetings_MeetingInteractV2_event_name_result_image_clicked = 445;
    int meetings_MeetingInteractV2_event_name_suggestion_selected = 442;
    int meetings_MeetingInteractV2_event_name_invite_to_pbo = 551;
    int meetings_MeetingInteractV2_event_name_unmute_all = 575;
    /**
     * The avatar codes take 432 to 441, from avatar_switch_off through
     * setting_background_effect_avatar, ai_virtual_background_displayed, the builder and camera
     * steps, to meeting_video_show_avatar. suggestion_selected (442) through result_image_clicked
     * (445) continue directly after.
     */
    int meetings_MeetingInteractV2_event_name_setting_avatar_builder_apply = 436;
    int meetings_MeetingInteractV2_event_name_setting_avatar_camera_select_image = 438;
    int meetings_MeetingInteractV2_event_name_setting_avatar_camera_build_myself = 437;
    int meetings_MeetingInteractV2_event_name_select_panelist_to_move_to_mainstage = 630;
    int meetings_MeetingInteractV2_event_name_move_to_mainstage = 629;
    int meetings_MeetingInteractV2_event_name_meeting_video_show_avatar = 441;
    int meetings_MeetingInteractV2_event_name_select_panelist_to_move_to_backstage = 561;
    int meetings_MeetingInteractV2_event_name_meeting_selfview_show_avatar = 440;
    int meetings_MeetingInteractV2_event_name_setting_background_effect_avatar = 434;
    int meetings_MeetingInteractV2_event_name_share_error_page = 453;
    int meetings_MeetingInteractV2_event_name_avatar_switch_off = 432;
    int meetings_MeetingInteractV2_event_name_avatar_switch_on = 433;
    /**
     * The aic_ codes fill 417 to 424, but aic_turn_off_all_in_indicator (420) is declared after
     * aic_stop_summary_in_toolbar (422).
     */
    int meetings_MeetingInteractV2_event_name_aic_turn_off_all_in_toolbar = 417;
    int meetings_MeetingInteractV2_event_name_aic_delete_meeting_assets = 418;
    int meetings_MeetingInteractV2_event_name_aic_turn_off_in_turnoff_modal = 419;
    int meetings_MeetingInteractV2_event_name_aic_ask_host_turn_off = 421;
    int meetings_MeetingInteractV2_event_name_aic_stop_summary_in_toolbar = 422;
    int meetings_MeetingInteractV2_event_name_aic_turn_off_all_in_indicator = 420;
    int meetings_MeetingInteractV2_event_name_aic_stop_meeting_questions_after_turn_off_in_panel = 423;
    int meetings_MeetingInteractV2_event_name_aic_stop_recording = 424;
    int meetings_MeetingInteractV2_event_name_select_editor_permissions = 458;
    int meetings_MeetingInteractV2_event_name_select_viewer_permissions = 459;
    /**
     * fill (641), fit (642), select_wallpaper (643), drag_video_order (644), release_video_order
     * (645) and follow_host_video_order (646) are consecutive, whereas set_meeting_wallpaper (416)
     * is separate from select_wallpaper.
     */
    int meetings_MeetingInteractV2_event_name_fill = 641;
    int meetings_MeetingInteractV2_event_name_fit = 642;
    int meetings_MeetingInteractV2_event_name_select_wallpaper = 643;
    int meetings_MeetingInteractV2_event_name_drag_video_order = 644;
    int meetings_MeetingInteractV2_event_name_release_video_order = 645;
    int meetings_MeetingInteractV2_event_name_follow_host_video_order = 646;
    /**
     * hide_keypad (618) is below show_keypad (619), and hide_meeting_times (635) is below
     * show_meeting_times (636), but hide_no_video_view (640) is above show_no_video_view (639), so
     * hide and show do not keep one order.
     */
    int meetings_MeetingInteractV2_event_name_hide_keypad = 618;
    int meetings_MeetingInteractV2_event_name_show_keypad = 619;
    int meetings_MeetingInteractV2_event_name_show_meeting_times = 636;
    int meetings_MeetingInteractV2_event_name_hide_meeting_times = 635;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_in_all_screens_mode = 486;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_will_close_my_screen_share = 480;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_will_close_other_audio_share = 481;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_will_close_other_screen_share = 482;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_will_close_other_wb_share = 483;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_will_close_current_doc_share = 485;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_advised_to_enable_multi_share = 484;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_someone_is_sharing_from_main_session = 487;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_ask_host_to_enable_multi_share = 488;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_host_disabled_multi_share = 489;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_during_screen_share = 490;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_other_people_are_sharing_doc = 491;
    int meetings_MeetingInteractV2_event_name_unable_to_share_popup_host_disabled_sharing_docs = 492;
    int meetings_MeetingInteractV2_event_name_select_video_reactions = 425;
    int meetings_MeetingInteractV2_event_name_collaborate = 412;
    int meetings_MeetingInteractV2_event_name_show_not_joined_participants = 594;
    int meetings_MeetingInteractV2_event_name_hide_not_joined_participants = 593;
    /**
     * The set_attendee_view_ codes take 580 to 585 (gallery, speaker, the two side_by_side views,
     * standard, follow_host), while set_attendee_view_shared_content_only stands apart at 632.
     */
    int meetings_MeetingInteractV2_event_name_set_attendee_view_gallery = 580;
    int meetings_MeetingInteractV2_event_name_set_attendee_view_speaker = 581;
    int meetings_MeetingInteractV2_event_name_set_attendee_view_shared_content_only = 632;
    int meetings_MeetingInteractV2_event_name_set_attendee_view_side_by_side_gallery = 582;
    int meetings_MeetingInteractV2_event_name_set_attendee_view_side_by_side_speaker = 583;
    int meetings_MeetingInteractV2_event_name_set_attendee_view_standard = 584;
    int meetings_MeetingInteractV2_event_name_set_attendee_view_follow_host = 585;
    /**
     * Most disallow_ codes are one below their allow_ partner: participant count 586/587, raise
     * hand 588/589, panelists start video 590/591, mainstage/backstage moves 625/626, edit cc
     * 627/628, rename 604/605 and unmute 606/607.
     */
    int meetings_MeetingInteractV2_event_name_disallow_attendee_view_participant_count = 586;
    int meetings_MeetingInteractV2_event_name_allow_panelists_start_video = 591;
    int meetings_MeetingInteractV2_event_name_disallow_panelists_start_video = 590;
    int meetings_MeetingInteractV2_event_name_allow_panelist_move_between_mainstage_backstage = 626;
    int meetings_MeetingInteractV2_event_name_disallow_panelist_move_between_mainstage_backstage = 625;
    /**
     * disallow_local_record (615) and allow_local_record (566) are 49 apart, as are
     * disallow_multi_pin (614) and allow_multi_pin (565), so these two pairs break the usual
     * one-below rule; allow_to_multi_pin (12) is a third multi-pin code.
     */
    int meetings_MeetingInteractV2_event_name_disallow_local_record = 615;

    int meetings_MeetingInteractV2_event_name_disallow_multi_pin = 614;
    int meetings_MeetingInteractV2_event_name_disable_talking = 554;
    int meetings_MeetingInteractV2_event_name_disallow_rename = 604;
    int meetings_MeetingInteractV2_event_name_disallow_unmute = 606;
    int meetings_MeetingInteractV2_event_name_allow_unmute = 607;
    int meetings_MeetingInteractV2_event_name_allow_rename = 605;
    int meetings_MeetingInteractV2_event_name_always_show_preview = 660;
    int meetings_MeetingInteractV2_event_name_add_app_to_dock = 390;
    /**
     * admit (568) and admit_all (559) are separate codes with admit_all the lower value.
     */
    int meetings_MeetingInteractV2_event_name_admit = 568;
    int meetings_MeetingInteractV2_event_name_admit_all = 559;
    int meetings_MeetingInteractV2_event_name_ai_virtual_background_displayed = 435;
    int meetings_MeetingInteractV2_event_name_allow_attendee_raise_hand = 589;
    int meetings_MeetingInteractV2_event_name_allow_attendee_view_participant_count = 587;
    int meetings_MeetingInteractV2_event_name_allow_edit_cc = 628;
    int meetings_MeetingInteractV2_event_name_allow_local_record = 566;
    int meetings_MeetingInteractV2_event_name_allow_multi_pin = 565;
    int meetings_MeetingInteractV2_event_name_artistic_style_selected = 443;
    int meetings_MeetingInteractV2_event_name_ask_to_join = 571;
    int meetings_MeetingInteractV2_event_name_be_right_back = 471;
    int meetings_MeetingInteractV2_event_name_bundle_tool_tip = 392;
    int meetings_MeetingInteractV2_event_name_change_appearance = 570;
    int meetings_MeetingInteractV2_event_name_change_auto_video_share_fps_resolution = 522;
    int meetings_MeetingInteractV2_event_name_change_enable_remote_all = 507;
    int meetings_MeetingInteractV2_event_name_change_fit_share_content_mode = 518;
    int meetings_MeetingInteractV2_event_name_change_limit_my_share_fps_config = 526;
    int meetings_MeetingInteractV2_event_name_change_meeting_auto_share_config = 528;
    int meetings_MeetingInteractV2_event_name_change_optimize_for_video_sharing = 515;
    int meetings_MeetingInteractV2_event_name_change_share_apps_config = 529;
    int meetings_MeetingInteractV2_event_name_change_share_to_bos = 496;
    int meetings_MeetingInteractV2_event_name_change_share_toolbar_notify_window_config = 532;
    int meetings_MeetingInteractV2_event_name_change_share_view_window_size_config = 531;
    int meetings_MeetingInteractV2_event_name_change_share_zoom_window_config = 533;
    int meetings_MeetingInteractV2_event_name_change_side_by_side_mode = 530;
    int meetings_MeetingInteractV2_event_name_change_videoshare_fps_resolution = 510;
    int meetings_MeetingInteractV2_event_name_change_zr_auto_share_config = 527;
    /**
     * In the check/uncheck pairs declared here, uncheck is one below check: hide_profile_pictures
     * 595/596, play_chat_raise_hand_sound 600/601, play_join_leave_sound 602/603, mute_on_entry
     * 608/609 and recongnize_hand_gestures 473/474. This is unlike the early pairs, where uncheck
     * is 306 above check.
     */
    int meetings_MeetingInteractV2_event_name_check_hide_profile_pictures = 596;
    int meetings_MeetingInteractV2_event_name_check_mute_on_entry = 609;
    int meetings_MeetingInteractV2_event_name_check_play_chat_raise_hand_sound = 601;
    int meetings_MeetingInteractV2_event_name_check_play_join_leave_sound = 603;
    int meetings_MeetingInteractV2_event_name_check_recongnize_hand_gestures = 474;
    int meetings_MeetingInteractV2_event_name_choose_coffee_feedback = 468;
    int meetings_MeetingInteractV2_event_name_choose_emoji = 466;
    int meetings_MeetingInteractV2_event_name_choose_feedback = 470;
    int meetings_MeetingInteractV2_event_name_claim_host = 574;
    int meetings_MeetingInteractV2_event_name_close_emoji_panel = 476;
    int meetings_MeetingInteractV2_event_name_close_panel = 465;
    int meetings_MeetingInteractV2_event_name_collapse = 612;
    int meetings_MeetingInteractV2_event_name_connector_switch = 454;
    int meetings_MeetingInteractV2_event_name_depromote = 539;
    /**
     * deselect_coffee_feedback (467) is one below choose_coffee_feedback (468), and
     * deselect_feedback (469) is one below choose_feedback (470); choose_emoji (466) sits just
     * before them.
     */
    int meetings_MeetingInteractV2_event_name_deselect_coffee_feedback = 467;
    int meetings_MeetingInteractV2_event_name_deselect_feedback = 469;
    int meetings_MeetingInteractV2_event_name_disable_reactions = 610;
    int meetings_MeetingInteractV2_event_name_disallow_attendee_raise_hand = 588;
    int meetings_MeetingInteractV2_event_name_disallow_edit_cc = 627;
    int meetings_MeetingInteractV2_event_name_edit_f2f_meeting_topic = 493;
    int meetings_MeetingInteractV2_event_name_enable_hardware_acceleration_annoter_whiteboard = 520;
    int meetings_MeetingInteractV2_event_name_enable_hardware_acceleration_screen_sharing = 521;
    int meetings_MeetingInteractV2_event_name_enable_hardware_acceleration_video_share = 519;
    int meetings_MeetingInteractV2_event_name_enable_qa = 598;
    int meetings_MeetingInteractV2_event_name_enable_reactions = 611;
    int meetings_MeetingInteractV2_event_name_enable_show_share_green_border = 525;
    int meetings_MeetingInteractV2_event_name_enable_stream = 556;
    int meetings_MeetingInteractV2_event_name_enable_tcp_connection_share = 524;
    int meetings_MeetingInteractV2_event_name_end_multi_share = 430;
    int meetings_MeetingInteractV2_event_name_expand = 613;
    int meetings_MeetingInteractV2_event_name_forbid_talk = 573;
    int meetings_MeetingInteractV2_event_name_generate_button_clicked = 444;
    int meetings_MeetingInteractV2_event_name_giveup_remote_control = 503;
    int meetings_MeetingInteractV2_event_name_hide_no_video_view = 640;
    int meetings_MeetingInteractV2_event_name_i_am_back = 472;
    /**
     * lower_hand (557), lower_all_attendee_hands (579) and lower_all_hands (633) are three
     * separate codes, each far from the others.
     */
    int meetings_MeetingInteractV2_event_name_lower_all_attendee_hands = 579;
    int meetings_MeetingInteractV2_event_name_lower_hand = 557;
    int meetings_MeetingInteractV2_event_name_make_cohost = 541;
    int meetings_MeetingInteractV2_event_name_message_to_waiting_room = 560;
    /**
     * Stage moves use separate codes per direction and scope: move_to_backstage 553,
     * select_panelist_to_move_to_backstage 561, move_all_to_backstage 562, move_to_mainstage 629,
     * select_panelist_to_move_to_mainstage 630, move_all_to_mainstage 631.
     */
    int meetings_MeetingInteractV2_event_name_move_all_to_backstage = 562;
    int meetings_MeetingInteractV2_event_name_move_all_to_mainstage = 631;
    int meetings_MeetingInteractV2_event_name_move_share_tab_item = 506;
    int meetings_MeetingInteractV2_event_name_move_to_backstage = 553;
    int meetings_MeetingInteractV2_event_name_multi_speaker = 414;
    int meetings_MeetingInteractV2_event_name_open_close_annoter = 498;
    int meetings_MeetingInteractV2_event_name_open_reaction_menu = 477;
    int meetings_MeetingInteractV2_event_name_open_reaction_panel = 475;
    int meetings_MeetingInteractV2_event_name_post_meeting_assets_popup_open_meeting_details = 451;
    /**
     * reaction_gesture_sent (462) is one below reaction_gesture_recognized (463), so the two
     * values run in the reverse of their declaration order.
     */
    int meetings_MeetingInteractV2_event_name_reaction_gesture_recognized = 463;
    int meetings_MeetingInteractV2_event_name_reaction_gesture_sent = 462;
    int meetings_MeetingInteractV2_event_name_remove_livestream_permission = 564;
    int meetings_MeetingInteractV2_event_name_request_remote_control = 504;
    int meetings_MeetingInteractV2_event_name_revoke_cohost = 540;
    int meetings_MeetingInteractV2_event_name_select_brb_reaction = 450;
    int meetings_MeetingInteractV2_event_name_select_coffee_reaction = 449;
    int meetings_MeetingInteractV2_event_name_select_file = 407;
    int meetings_MeetingInteractV2_event_name_select_screen_capture_mode = 523;
    int meetings_MeetingInteractV2_event_name_send_request_multi_share = 508;
    int meetings_MeetingInteractV2_event_name_set_speaking_language = 569;
    int meetings_MeetingInteractV2_event_name_setting_avatar_camera_take_picture = 439;
    int meetings_MeetingInteractV2_event_name_show_no_video_view = 639;
    int meetings_MeetingInteractV2_event_name_show_or_hide_mainwindow = 516;
    int meetings_MeetingInteractV2_event_name_show_profile_card = 578;
    int meetings_MeetingInteractV2_event_name_show_verified_window = 558;
    int meetings_MeetingInteractV2_event_name_silent_sysnotify_when_share = 517;
    /**
     * sparkle holds 4, one of the smallest codes, yet it is declared near the end of the file
     * among values in the 500s.
     */
    int meetings_MeetingInteractV2_event_name_sparkle = 4;
    int meetings_MeetingInteractV2_event_name_spotlight_share = 500;
    int meetings_MeetingInteractV2_event_name_start_share = 513;
    /**
     * start_share_advanced (427), start_share_document (428) and start_share_screen (429) sit
     * directly below end_multi_share (430) and start_multi_share (431), while the plain
     * start_share is 513.
     */
    int meetings_MeetingInteractV2_event_name_start_share_advanced = 427;
    int meetings_MeetingInteractV2_event_name_start_share_document = 428;
    int meetings_MeetingInteractV2_event_name_start_share_screen = 429;
    int meetings_MeetingInteractV2_event_name_stop_audio_share = 563;
    int meetings_MeetingInteractV2_event_name_stop_full_screen_mode = 397;
    int meetings_MeetingInteractV2_event_name_stop_other_sharing = 509;
    int meetings_MeetingInteractV2_event_name_switch_view_share_mode = 505;
    int meetings_MeetingInteractV2_event_name_switch_viewpos_auto_follow = 501;
    int meetings_MeetingInteractV2_event_name_tap_to_unmute = 479;
    int meetings_MeetingInteractV2_event_name_uncheck_hide_profile_pictures = 595;
    int meetings_MeetingInteractV2_event_name_uncheck_mute_on_entry = 608;
    int meetings_MeetingInteractV2_event_name_uncheck_play_chat_raise_hand_sound = 600;
    int meetings_MeetingInteractV2_event_name_uncheck_play_join_leave_sound = 602;
    int meetings_MeetingInteractV2_event_name_uncheck_recongnize_hand_gestures = 473;
    int meetings_MeetingInteractV2_event_name_unshare_my_pronouns = 567;
    int meetings_MeetingInteractV2_event_name_update_permission = 413;
    /**
     * max_value_ holds 662, one above share_config (661), the largest event code here, so it is
     * not itself an event. Since these are plain int fields rather than a Java enum, there is no
     * values() list or name lookup; turning a number back into a name requires a hand-written
     * table or reflection over this interface's fields.
     */
    int meetings_MeetingInteractV2_event_name_max_value_ = 662;
}
