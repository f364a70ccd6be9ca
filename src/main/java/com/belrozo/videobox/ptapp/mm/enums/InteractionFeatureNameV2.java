/*
 * Declares a flat table of int codes, one per feature name, with no methods and no state. The
 * names are grouped by a prefix, and each prefix group takes its own range of numbers. The ranges
 * do not overlap and rise in the same order as the prefixes, from 2 up to 422. Three extra values
 * bracket the groups: 0 and 1 sit below them and a bound of 423 sits above. Every declaration
 * appears in name order, with uppercase before lowercase, so reading down the file says nothing
 * about numeric order. To find a free number or check for a clash, scan the values, not the
 * positions.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/**
 * Every field of an interface is implicitly public, static and final, so the written modifiers add
 * nothing. Each field is a compile-time constant, so javac copies its value into any class that
 * reads it. Renumbering an existing code therefore needs every user to be recompiled, or old
 * numbers stay in their bytecode. Because the codes are plain ints rather than an enum, any int
 * can be passed where a code is expected. A caller that must reject strays has to compare against
 * the bound and the reserved values here.
 */
public interface InteractionFeatureNameV2 {
    /**
     * 423 is exactly one more than the largest assigned code, 422, which is the last declaration
     * in the file. A check such as 0 <= v && v < 423 therefore admits every declared code and
     * rejects the bound itself. If a new code is given 423, this bound must rise to 424 to keep
     * that relation; otherwise the new code falls outside such a check.
     */
    public static final int Interaction_feature_name_max_value_ = 423;
    /**
     * Zero is the default value of an int field or array element in Java. A code slot that was
     * never written therefore already equals this constant, with no explicit assignment. No
     * feature group uses 0.
     */
    public static final int Interaction_feature_name_not_set_ = 0;
    /**
     * This value is kept apart from 0, so an explicitly stored 1 can be told from an untouched
     * default. The first feature group starts right after it, at 2, so 0 and 1 are the only
     * reserved values at the low end.
     */
    public static final int Interaction_feature_name_unknown = 1;
    /**
     * The first group takes 2 and 3. Since declarations are sorted by name, edit_meeting_summary
     * (3) is listed before page_view (2). This is the first of many places where the listing order
     * and the numbering disagree.
     */
    public static final int ai_studio_v2_Interaction_feature_name_edit_meeting_summary = 3;
    public static final int ai_studio_v2_Interaction_feature_name_page_view = 2;
    /**
     * The calendar_v2_ group spans 4 to 21: eighteen codes with no gaps and no repeats. Its lowest
     * code is schedule_options (4), declared seventh. Its highest is calendar_config (21),
     * declared third.
     */
    public static final int calendar_v2_Interaction_feature_name_aic = 7;
    public static final int calendar_v2_Interaction_feature_name_calendar_api_error = 9;
    public static final int calendar_v2_Interaction_feature_name_calendar_config = 21;
    /**
     * event_list holds 5 and schedule holds 6. Neither is adjacent in the listing to
     * schedule_options (4), even though their numbers are consecutive.
     */
    public static final int calendar_v2_Interaction_feature_name_event_list = 5;
    public static final int calendar_v2_Interaction_feature_name_meeting_assets = 8;
    public static final int calendar_v2_Interaction_feature_name_schedule = 6;
    public static final int calendar_v2_Interaction_feature_name_schedule_options = 4;
    /**
     * The eleven web_request_ codes in this group fill 10 to 20 as one unbroken run. The UI-level
     * codes around them take 4 to 9 and 21. Each request kind has its own number: meeting_update
     * is 13 and meeting_simple_update is 19, so choosing by a shared word in the name picks the
     * wrong code.
     */
    public static final int calendar_v2_Interaction_feature_name_web_request_3rd_files = 18;
    public static final int calendar_v2_Interaction_feature_name_web_request_history_meeting_detail = 11;
    public static final int calendar_v2_Interaction_feature_name_web_request_history_meeting_list = 16;
    /**
     * web_request_meeting_assets (17) and meeting_assets (8) are separate codes in the same group.
     * The web_request_ part of the name is what separates them.
     */
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_assets = 17;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_create = 12;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_delete = 15;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_detail = 10;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_list = 20;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_simple = 14;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_simple_update = 19;
    public static final int calendar_v2_Interaction_feature_name_web_request_meeting_update = 13;
    /**
     * The chat_v2_ group fills 22 to 29: eight codes, directly after calendar's 21. message is
     * listed last but holds 22, the group's first number.
     */
    public static final int chat_v2_Interaction_feature_name_apps = 23;
    public static final int chat_v2_Interaction_feature_name_channel = 24;
    public static final int chat_v2_Interaction_feature_name_cmc = 25;
    public static final int chat_v2_Interaction_feature_name_contact = 26;
    /**
     * file (29) is the group's top value; the next group begins at 30.
     */
    public static final int chat_v2_Interaction_feature_name_file = 29;
    public static final int chat_v2_Interaction_feature_name_folder = 27;
    public static final int chat_v2_Interaction_feature_name_message = 22;
    public static final int chat_v2_Interaction_feature_name_shared_space = 28;
    /**
     * The client_v2_ group fills 30 to 35 with six codes. Several of its trailing words return
     * later with other numbers: account is 33 here but 69 in meetings_v2_, and voice_recorder is
     * 30 here but 48 there. The whole prefixed name, not the last word, fixes the value.
     */
    public static final int client_v2_Interaction_feature_name_account = 33;
    /**
     * meeting_summary is 31 here. A docs-area constant with the same trailing words holds 278, so
     * the two are not interchangeable.
     */
    public static final int client_v2_Interaction_feature_name_meeting_summary = 31;
    public static final int client_v2_Interaction_feature_name_navigation = 34;
    public static final int client_v2_Interaction_feature_name_post_meeting = 32;
    public static final int client_v2_Interaction_feature_name_video_call = 35;
    public static final int client_v2_Interaction_feature_name_voice_recorder = 30;
    /**
     * This group and the email_v2_ group after it each hold one code, 36 and 37. They fill the gap
     * between client_v2_'s 35 and meetings_v2_'s first code, 38.
     */
    public static final int clips_v2_Interaction_feature_name_clips_record = 36;
    public static final int email_v2_Interaction_feature_name_smart_compose = 37;
    /**
     * The meetings_v2_ group spans 38 to 86: forty-nine codes covering the range with no gaps and
     * no repeats. share holds 38, the lowest, and meeting_join_flow holds 86, the highest. The
     * first and last values in the listing are neither of those.
     */
    public static final int meetings_v2_Interaction_feature_name_account = 69;
    public static final int meetings_v2_Interaction_feature_name_active_center = 80;
    public static final int meetings_v2_Interaction_feature_name_ai_companion = 72;
    /**
     * apps is 51 here and 23 in chat_v2_. audio, two lines down, is 49 here and 117 in phone_v2_.
     */
    public static final int meetings_v2_Interaction_feature_name_apps = 51;
    public static final int meetings_v2_Interaction_feature_name_audio = 49;
    public static final int meetings_v2_Interaction_feature_name_billable_hours = 85;
    public static final int meetings_v2_Interaction_feature_name_breakout_rooms = 68;
    /**
     * chat is 67 in this group, 105 in phone_v2_ and 421 in the four-code group near the end. That
     * makes three distinct codes for the same trailing word.
     */
    public static final int meetings_v2_Interaction_feature_name_chat = 67;
    public static final int meetings_v2_Interaction_feature_name_client_appearance = 75;
    public static final int meetings_v2_Interaction_feature_name_close_captions = 56;
    public static final int meetings_v2_Interaction_feature_name_device_companion = 74;
    public static final int meetings_v2_Interaction_feature_name_direct_share = 77;
    public static final int meetings_v2_Interaction_feature_name_docs = 63;
    public static final int meetings_v2_Interaction_feature_name_focus_mode = 54;
    public static final int meetings_v2_Interaction_feature_name_help_feedback = 76;
    public static final int meetings_v2_Interaction_feature_name_home = 79;
    public static final int meetings_v2_Interaction_feature_name_host_tools = 44;
    public static final int meetings_v2_Interaction_feature_name_immersive = 41;
    public static final int meetings_v2_Interaction_feature_name_interpreter = 82;
    /**
     * join_meeting (59), meeting_join (46) and meeting_join_flow (86) are three distinct codes.
     * Picking one by similar wording sends a different number.
     */
    public static final int meetings_v2_Interaction_feature_name_join_meeting = 59;
    public static final int meetings_v2_Interaction_feature_name_launch_client = 39;
    public static final int meetings_v2_Interaction_feature_name_leave_meeting = 60;
    public static final int meetings_v2_Interaction_feature_name_livestream = 55;
    public static final int meetings_v2_Interaction_feature_name_marketing = 78;
    public static final int meetings_v2_Interaction_feature_name_meeting_generic = 43;
    public static final int meetings_v2_Interaction_feature_name_meeting_info = 53;
    public static final int meetings_v2_Interaction_feature_name_meeting_join = 46;
    /**
     * 86 is the highest meetings_v2_ value. phone_v2_ starts at 87 directly after it.
     */
    public static final int meetings_v2_Interaction_feature_name_meeting_join_flow = 86;
    public static final int meetings_v2_Interaction_feature_name_meeting_wallpaper = 42;
    public static final int meetings_v2_Interaction_feature_name_meeting_zpns = 47;
    public static final int meetings_v2_Interaction_feature_name_navigation = 71;
    public static final int meetings_v2_Interaction_feature_name_notes = 65;
    public static final int meetings_v2_Interaction_feature_name_participants = 50;
    /**
     * post_meeting is 81 here and 32 in client_v2_. navigation above is 71 here and 34 there.
     */
    public static final int meetings_v2_Interaction_feature_name_post_meeting = 81;
    public static final int meetings_v2_Interaction_feature_name_profile_card = 84;
    public static final int meetings_v2_Interaction_feature_name_qa = 45;
    public static final int meetings_v2_Interaction_feature_name_reactions = 58;
    /**
     * record is 66 here and 100 in phone_v2_. video further down is 62 here and 420 in the
     * four-code group near the end.
     */
    public static final int meetings_v2_Interaction_feature_name_record = 66;
    public static final int meetings_v2_Interaction_feature_name_reset_to_default = 57;
    public static final int meetings_v2_Interaction_feature_name_room_system = 83;
    public static final int meetings_v2_Interaction_feature_name_share = 38;
    public static final int meetings_v2_Interaction_feature_name_survey = 52;
    public static final int meetings_v2_Interaction_feature_name_upgrade = 70;
    public static final int meetings_v2_Interaction_feature_name_video = 62;
    public static final int meetings_v2_Interaction_feature_name_video_layout = 40;
    public static final int meetings_v2_Interaction_feature_name_voice_recorder = 48;
    public static final int meetings_v2_Interaction_feature_name_waiting_room = 61;
    /**
     * white_boards (64) belongs to this group only. The whiteboard_v2_ group uses 205 and 206.
     */
    public static final int meetings_v2_Interaction_feature_name_white_boards = 64;
    public static final int meetings_v2_Interaction_feature_name_zr_companion = 73;
    /**
     * The phone_v2_ group spans 87 to 200: one hundred fourteen codes covering the range with no
     * gaps and no repeats. It is the second-largest group. contact, declared sixteenth, holds its
     * first number, 87.
     */
    public static final int phone_v2_Interaction_feature_name_accept_call = 116;
    public static final int phone_v2_Interaction_feature_name_add_to_contact = 142;
    public static final int phone_v2_Interaction_feature_name_analytics_reports_usage = 115;
    public static final int phone_v2_Interaction_feature_name_audio = 117;
    public static final int phone_v2_Interaction_feature_name_block_number = 88;
    public static final int phone_v2_Interaction_feature_name_call_connect_delay = 113;
    public static final int phone_v2_Interaction_feature_name_call_out = 118;
    public static final int phone_v2_Interaction_feature_name_call_queue = 103;
    /**
     * call_trace is 119. A separately named phone_call_trace holds 199, so the two trace entries
     * do not share a value.
     */
    public static final int phone_v2_Interaction_feature_name_call_trace = 119;
    public static final int phone_v2_Interaction_feature_name_caller_id = 167;
    public static final int phone_v2_Interaction_feature_name_chat = 105;
    public static final int phone_v2_Interaction_feature_name_clear_history = 151;
    public static final int phone_v2_Interaction_feature_name_client_code = 111;
    /**
     * close holds 194, near the top of the group. Listing by name puts it among the low-numbered
     * codes.
     */
    public static final int phone_v2_Interaction_feature_name_close = 194;
    public static final int phone_v2_Interaction_feature_name_compose_sms = 171;
    public static final int phone_v2_Interaction_feature_name_contact = 87;
    public static final int phone_v2_Interaction_feature_name_copy_image = 176;
    public static final int phone_v2_Interaction_feature_name_copy_number = 146;
    public static final int phone_v2_Interaction_feature_name_create_contact = 141;
    public static final int phone_v2_Interaction_feature_name_decline_call = 120;
    public static final int phone_v2_Interaction_feature_name_delete = 150;
    public static final int phone_v2_Interaction_feature_name_delete_all_voicemail = 187;
    public static final int phone_v2_Interaction_feature_name_delete_conversation = 108;
    /**
     * dial holds 196. Together with phone_audio, phone_register, phone_sdk_trace, phone_sip_trace,
     * phone_call_trace and phone_setup, it sits in the last stretch of this group, 193 to 200.
     */
    public static final int phone_v2_Interaction_feature_name_dial = 196;
    public static final int phone_v2_Interaction_feature_name_e2e_encryption = 96;
    public static final int phone_v2_Interaction_feature_name_edit_speed_dial = 192;
    public static final int phone_v2_Interaction_feature_name_emergency_setting = 170;
    public static final int phone_v2_Interaction_feature_name_error_code = 114;
    public static final int phone_v2_Interaction_feature_name_filter_history = 139;
    public static final int phone_v2_Interaction_feature_name_filter_voicemail = 179;
    /**
     * hang_up (152) and hangup_call (121) differ by one underscore and a suffix, and they have
     * unrelated values. The same holds for hold (156) and hold_call (122).
     */
    public static final int phone_v2_Interaction_feature_name_hang_up = 152;
    public static final int phone_v2_Interaction_feature_name_hangup_call = 121;
    public static final int phone_v2_Interaction_feature_name_history = 89;
    public static final int phone_v2_Interaction_feature_name_hold = 156;
    public static final int phone_v2_Interaction_feature_name_hold_call = 122;
    public static final int phone_v2_Interaction_feature_name_in_call = 110;
    public static final int phone_v2_Interaction_feature_name_incoming_call = 90;
    public static final int phone_v2_Interaction_feature_name_invite_as_contact = 145;
    public static final int phone_v2_Interaction_feature_name_invite_to_meeting = 158;
    public static final int phone_v2_Interaction_feature_name_invite_to_zoom = 191;
    public static final int phone_v2_Interaction_feature_name_keypad = 160;
    public static final int phone_v2_Interaction_feature_name_kick_off_a_line = 101;
    public static final int phone_v2_Interaction_feature_name_left_panel_compressed = 168;
    public static final int phone_v2_Interaction_feature_name_lines = 93;
    public static final int phone_v2_Interaction_feature_name_live_transcript = 163;
    public static final int phone_v2_Interaction_feature_name_lock_call = 166;
    public static final int phone_v2_Interaction_feature_name_main_panel = 109;
    public static final int phone_v2_Interaction_feature_name_mark_as_done = 189;
    public static final int phone_v2_Interaction_feature_name_mark_as_follow_up = 183;
    public static final int phone_v2_Interaction_feature_name_mark_as_read = 188;
    public static final int phone_v2_Interaction_feature_name_mark_as_unread = 182;
    public static final int phone_v2_Interaction_feature_name_maximize = 165;
    public static final int phone_v2_Interaction_feature_name_meet = 92;
    public static final int phone_v2_Interaction_feature_name_merge = 159;
    public static final int phone_v2_Interaction_feature_name_minimize = 164;
    public static final int phone_v2_Interaction_feature_name_monitor_call = 91;
    public static final int phone_v2_Interaction_feature_name_more = 97;
    /**
     * mute is 99 and mute_ring is 178; they are separate codes despite the shared leading word.
     */
    public static final int phone_v2_Interaction_feature_name_mute = 99;
    public static final int phone_v2_Interaction_feature_name_mute_ring = 178;
    public static final int phone_v2_Interaction_feature_name_network = 112;
    public static final int phone_v2_Interaction_feature_name_open_file = 184;
    public static final int phone_v2_Interaction_feature_name_open_image = 174;
    public static final int phone_v2_Interaction_feature_name_other_reasons = 148;
    public static final int phone_v2_Interaction_feature_name_park = 157;
    public static final int phone_v2_Interaction_feature_name_participant_info = 161;
    public static final int phone_v2_Interaction_feature_name_pause = 181;
    /**
     * The eleven codes whose names begin phone_aduio_ fill 128 to 138 as one unbroken run. In the
     * listing, user_in holds 128 and audiod_all holds 138.
     */
    public static final int phone_v2_Interaction_feature_name_phone_aduio_audiod = 137;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_audiod_all = 138;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_audioscore = 132;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_control_pipe = 133;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_device_volume = 136;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_deviceinfo = 134;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_jitter = 131;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_mcm_audio = 129;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_send_recv_packet = 135;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_user_in = 128;
    public static final int phone_v2_Interaction_feature_name_phone_aduio_user_out = 130;
    /**
     * phone_audio is 195 while audio is 117. The phone_ part inside the name yields a different
     * code.
     */
    public static final int phone_v2_Interaction_feature_name_phone_audio = 195;
    public static final int phone_v2_Interaction_feature_name_phone_call = 95;
    public static final int phone_v2_Interaction_feature_name_phone_call_trace = 199;
    /**
     * phone_register (197) pairs with register (123), and phone_setup (200) pairs with setup
     * (125). In each pair the two names give two numbers.
     */
    public static final int phone_v2_Interaction_feature_name_phone_register = 197;
    /**
     * phone_sdk_trace (193) and phone_sip_trace (198) are distinct from sdk_trace (124) and
     * sip_trace (126).
     */
    public static final int phone_v2_Interaction_feature_name_phone_sdk_trace = 193;
    /**
     * 200 is the highest phone_v2_ value and lies mid-listing. webinar_v2_ continues at 201.
     */
    public static final int phone_v2_Interaction_feature_name_phone_setup = 200;
    public static final int phone_v2_Interaction_feature_name_phone_sip_trace = 198;
    public static final int phone_v2_Interaction_feature_name_play = 180;
    public static final int phone_v2_Interaction_feature_name_push_notifications = 172;
    public static final int phone_v2_Interaction_feature_name_receive_call_queue = 154;
    public static final int phone_v2_Interaction_feature_name_record = 100;
    public static final int phone_v2_Interaction_feature_name_register = 123;
    public static final int phone_v2_Interaction_feature_name_save_as = 185;
    public static final int phone_v2_Interaction_feature_name_sdk_trace = 124;
    public static final int phone_v2_Interaction_feature_name_search_contact = 153;
    public static final int phone_v2_Interaction_feature_name_send_text_message = 140;
    /**
     * setup holds 125, between sdk_trace (124) and sip_trace (126). Those numbers are consecutive
     * even though the three are not adjacent by name.
     */
    public static final int phone_v2_Interaction_feature_name_setup = 125;
    public static final int phone_v2_Interaction_feature_name_share_call_detail = 98;
    public static final int phone_v2_Interaction_feature_name_show_in_finder = 186;
    public static final int phone_v2_Interaction_feature_name_sip_trace = 126;
    public static final int phone_v2_Interaction_feature_name_skip_call = 177;
    public static final int phone_v2_Interaction_feature_name_sms = 107;
    public static final int phone_v2_Interaction_feature_name_sms_body = 173;
    public static final int phone_v2_Interaction_feature_name_spam_calls = 147;
    public static final int phone_v2_Interaction_feature_name_speed_dial = 104;
    public static final int phone_v2_Interaction_feature_name_star = 143;
    public static final int phone_v2_Interaction_feature_name_starred = 169;
    public static final int phone_v2_Interaction_feature_name_swap_call = 102;
    public static final int phone_v2_Interaction_feature_name_threat_calls = 149;
    public static final int phone_v2_Interaction_feature_name_transcript = 190;
    /**
     * transfer is 94 and transfer_call is 127, so they are two separate codes.
     */
    public static final int phone_v2_Interaction_feature_name_transfer = 94;
    public static final int phone_v2_Interaction_feature_name_transfer_call = 127;
    public static final int phone_v2_Interaction_feature_name_unstar = 144;
    public static final int phone_v2_Interaction_feature_name_user_status = 162;
    public static final int phone_v2_Interaction_feature_name_view_in_finder = 175;
    public static final int phone_v2_Interaction_feature_name_view_more_info = 155;
    public static final int phone_v2_Interaction_feature_name_voicemail = 106;
    /**
     * The webinar_v2_ group fills 201 to 204 with four codes. production_studio is the lowest and
     * open_zoom_event the highest.
     */
    public static final int webinar_v2_Interaction_feature_name_open_zoom_event = 204;
    public static final int webinar_v2_Interaction_feature_name_production_studio = 201;
    public static final int webinar_v2_Interaction_feature_name_resource = 202;
    public static final int webinar_v2_Interaction_feature_name_schedule_webinar = 203;
    /**
     * The whiteboard_v2_ pair takes 205 and 206, right after webinar_v2_'s 204.
     */
    public static final int whiteboard_v2_Interaction_feature_name_whiteboard_canvas = 205;
    public static final int whiteboard_v2_Interaction_feature_name_whiteboard_ui = 206;
    /**
     * The workforce_management_v2_ group fills 207 to 219: thirteen codes, with schedules at 207
     * and wfm at 219.
     */
    public static final int workforce_management_v2_Interaction_feature_name_activities = 212;
    public static final int workforce_management_v2_Interaction_feature_name_automation_rules = 218;
    public static final int workforce_management_v2_Interaction_feature_name_forecasting = 209;
    public static final int workforce_management_v2_Interaction_feature_name_ooo_request = 215;
    public static final int workforce_management_v2_Interaction_feature_name_real_time_adherence = 210;
    public static final int workforce_management_v2_Interaction_feature_name_reoptimization = 211;
    public static final int workforce_management_v2_Interaction_feature_name_schedule_bulk_activity = 208;
    public static final int workforce_management_v2_Interaction_feature_name_schedule_change_request = 216;
    public static final int workforce_management_v2_Interaction_feature_name_schedule_swap_request = 217;
    public static final int workforce_management_v2_Interaction_feature_name_schedules = 207;
    public static final int workforce_management_v2_Interaction_feature_name_wfm = 219;
    public static final int workforce_management_v2_Interaction_feature_name_whats_new = 214;
    public static final int workforce_management_v2_Interaction_feature_name_work_rules = 213;
    /**
     * The billing pair takes 220 and 221, with new_plan_management lower than
     * legacy_plan_management despite listing order.
     */
    public static final int zoom_billing_v2_Interaction_feature_name_legacy_plan_management = 221;
    public static final int zoom_billing_v2_Interaction_feature_name_new_plan_management = 220;
    /**
     * The docs group is the largest: one hundred seventy-six declarations with every value between
     * 222 and 397. my_meeting_list_create_summary holds the lowest value, 222, and publish_doc the
     * highest, 397. Its numbers are scattered across the name-sorted listing.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_analytics = 372;
    public static final int zoom_docs_v2_Interaction_feature_name_anonymous_meeting_ob = 247;
    public static final int zoom_docs_v2_Interaction_feature_name_api_socket = 365;
    public static final int zoom_docs_v2_Interaction_feature_name_apm = 384;
    public static final int zoom_docs_v2_Interaction_feature_name_app = 229;
    public static final int zoom_docs_v2_Interaction_feature_name_app_bridge = 228;
    /**
     * Two near-identical name pairs map to separate values. app_file_batch_get_children and
     * app_file_batch_get_nodes take 282 and 283, while app_files_batch_get_children and
     * app_files_batch_get_nodes take 286 and 287.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_app_file_batch_get_children = 282;
    public static final int zoom_docs_v2_Interaction_feature_name_app_file_batch_get_nodes = 283;
    public static final int zoom_docs_v2_Interaction_feature_name_app_files_batch_get_children = 286;
    public static final int zoom_docs_v2_Interaction_feature_name_app_files_batch_get_nodes = 287;
    public static final int zoom_docs_v2_Interaction_feature_name_app_files_menu = 381;
    public static final int zoom_docs_v2_Interaction_feature_name_app_files_model = 288;
    public static final int zoom_docs_v2_Interaction_feature_name_app_files_query = 289;
    public static final int zoom_docs_v2_Interaction_feature_name_app_files_query_drop = 290;
    public static final int zoom_docs_v2_Interaction_feature_name_app_recent = 297;
    public static final int zoom_docs_v2_Interaction_feature_name_app_request_permission = 293;
    public static final int zoom_docs_v2_Interaction_feature_name_app_session = 294;
    public static final int zoom_docs_v2_Interaction_feature_name_attachment = 362;
    public static final int zoom_docs_v2_Interaction_feature_name_auth = 388;
    public static final int zoom_docs_v2_Interaction_feature_name_auth_apps = 373;
    public static final int zoom_docs_v2_Interaction_feature_name_block_service = 363;
    public static final int zoom_docs_v2_Interaction_feature_name_client_db = 375;
    public static final int zoom_docs_v2_Interaction_feature_name_clipboard = 376;
    public static final int zoom_docs_v2_Interaction_feature_name_collaboration = 304;
    public static final int zoom_docs_v2_Interaction_feature_name_core_controller = 312;
    public static final int zoom_docs_v2_Interaction_feature_name_core_controller_input_mobile_handler = 313;
    public static final int zoom_docs_v2_Interaction_feature_name_create_file = 231;
    public static final int zoom_docs_v2_Interaction_feature_name_database = 308;
    public static final int zoom_docs_v2_Interaction_feature_name_database_comment = 309;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_chart = 264;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_column = 263;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_form = 266;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_insert = 261;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_menu = 260;
    /**
     * datatable_relation_column (270) and datatable_relationcolumn (269) are two separate codes
     * that differ only by an underscore.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_relation_column = 270;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_relationcolumn = 269;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_subrow = 274;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_table = 275;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_toolbar = 265;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_tracker = 267;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_update = 259;
    public static final int zoom_docs_v2_Interaction_feature_name_datatable_view = 262;
    public static final int zoom_docs_v2_Interaction_feature_name_db = 367;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_ai = 234;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_comment = 251;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_date_reminder = 254;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_find_in_line_and_text_blot = 317;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_info = 249;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_inline_timer = 268;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_insert = 233;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_menu = 248;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_mobile = 253;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_onboarding = 236;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_outline = 356;
    /**
     * doc_ and docs_ act as separate name stems with separate values. doc_page_reaction is 272,
     * while docs_page_reaction is 355. In the same way, doc_comment (251) differs from
     * docs_comment (351).
     */
    public static final int zoom_docs_v2_Interaction_feature_name_doc_page_reaction = 272;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_search = 235;
    public static final int zoom_docs_v2_Interaction_feature_name_doc_toolbar = 252;
    public static final int zoom_docs_v2_Interaction_feature_name_docs = 299;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_agenda = 301;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_agenda_view = 302;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_ai = 348;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_attachment_command = 347;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_attachment_load = 349;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_block = 318;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_block_handler = 327;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_code_block = 320;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_collaborator = 352;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_commands = 311;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_comment = 351;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_database = 353;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_delta = 377;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_delta_diff = 378;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_drag_locate = 331;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_editor = 310;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_find = 332;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_finder = 333;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_fold = 334;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_gen_content_update_operation = 319;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_heading_block = 321;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_inline_trigger = 328;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_insert = 329;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_keyboard = 314;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_link = 335;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_link_view = 322;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_meeting = 354;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_meeting_agenda = 357;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_meeting_doc_placeholder = 300;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_mention = 336;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_open_in_docs = 359;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_page_reaction = 355;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_paragraph = 326;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_paste = 337;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_preview_editor = 371;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_print = 338;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_recording = 350;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_replace_character = 339;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_selection = 315;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_summary = 303;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_summary_preview = 360;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_sync_view_and_model = 325;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_adjust = 340;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_adjust_column = 341;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_adjust_row = 342;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_indicator_column = 343;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_indicator_row = 344;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_layouts = 323;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_table_layouts_viewport_lock = 324;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_templates = 256;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_text_input = 316;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_text_toolbar = 346;
    public static final int zoom_docs_v2_Interaction_feature_name_docs_toolbar_contextmenu = 345;
    public static final int zoom_docs_v2_Interaction_feature_name_drag = 330;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_file_filter = 393;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_homepage = 390;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_homepage_sidebar = 391;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_open_file = 394;
    public static final int zoom_docs_v2_Interaction_feature_name_drive_search = 392;
    public static final int zoom_docs_v2_Interaction_feature_name_editor_sdk = 279;
    public static final int zoom_docs_v2_Interaction_feature_name_eventemitter = 380;
    public static final int zoom_docs_v2_Interaction_feature_name_export_import = 364;
    public static final int zoom_docs_v2_Interaction_feature_name_file_duplicate = 296;
    /**
     * global holds 226, one of the lowest docs values, yet it is listed among codes in the 240s to
     * 390s.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_global = 226;
    public static final int zoom_docs_v2_Interaction_feature_name_grammar_check = 243;
    public static final int zoom_docs_v2_Interaction_feature_name_heartbeat = 358;
    public static final int zoom_docs_v2_Interaction_feature_name_homepage_banner = 250;
    public static final int zoom_docs_v2_Interaction_feature_name_homepage_main_cta = 255;
    public static final int zoom_docs_v2_Interaction_feature_name_homepage_sidebar = 257;
    public static final int zoom_docs_v2_Interaction_feature_name_import_file = 232;
    public static final int zoom_docs_v2_Interaction_feature_name_js_bridge = 382;
    public static final int zoom_docs_v2_Interaction_feature_name_meeting = 307;
    public static final int zoom_docs_v2_Interaction_feature_name_meeting_doc = 245;
    public static final int zoom_docs_v2_Interaction_feature_name_meeting_summary = 278;
    public static final int zoom_docs_v2_Interaction_feature_name_mention_revert = 276;
    public static final int zoom_docs_v2_Interaction_feature_name_mention_support_revert = 277;
    public static final int zoom_docs_v2_Interaction_feature_name_module_meeting_docs = 291;
    /**
     * The four my_meeting_list codes, 222 to 225, are the lowest in the docs group. They sit just
     * above the billing pair's 221.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_my_meeting_list = 224;
    public static final int zoom_docs_v2_Interaction_feature_name_my_meeting_list_create_summary = 222;
    public static final int zoom_docs_v2_Interaction_feature_name_my_meeting_list_detail = 225;
    public static final int zoom_docs_v2_Interaction_feature_name_my_meeting_list_share_summary = 223;
    public static final int zoom_docs_v2_Interaction_feature_name_notification = 280;
    public static final int zoom_docs_v2_Interaction_feature_name_offline = 305;
    public static final int zoom_docs_v2_Interaction_feature_name_offline_correction = 361;
    public static final int zoom_docs_v2_Interaction_feature_name_onboarding_tips = 242;
    public static final int zoom_docs_v2_Interaction_feature_name_presentation = 389;
    /**
     * publish_doc at 397 is the docs group's top value. The next group resumes at 398 directly
     * after it.
     */
    public static final int zoom_docs_v2_Interaction_feature_name_publish_doc = 397;
    public static final int zoom_docs_v2_Interaction_feature_name_request = 281;
    public static final int zoom_docs_v2_Interaction_feature_name_router = 385;
    public static final int zoom_docs_v2_Interaction_feature_name_search = 246;
    public static final int zoom_docs_v2_Interaction_feature_name_search_file = 239;
    public static final int zoom_docs_v2_Interaction_feature_name_sentence_complete = 244;
    public static final int zoom_docs_v2_Interaction_feature_name_service = 366;
    public static final int zoom_docs_v2_Interaction_feature_name_share_agenda = 396;
    public static final int zoom_docs_v2_Interaction_feature_name_share_doc = 237;
    public static final int zoom_docs_v2_Interaction_feature_name_share_doc_file_picker = 238;
    public static final int zoom_docs_v2_Interaction_feature_name_share_doc_file_picker_v3 = 271;
    public static final int zoom_docs_v2_Interaction_feature_name_share_doc_in_meeting = 240;
    public static final int zoom_docs_v2_Interaction_feature_name_share_docs_to_others = 241;
    public static final int zoom_docs_v2_Interaction_feature_name_share_summary = 395;
    public static final int zoom_docs_v2_Interaction_feature_name_shared_folder = 227;
    public static final int zoom_docs_v2_Interaction_feature_name_socket = 386;
    public static final int zoom_docs_v2_Interaction_feature_name_space_tabs = 298;
    public static final int zoom_docs_v2_Interaction_feature_name_spot = 306;
    public static final int zoom_docs_v2_Interaction_feature_name_start_with_cta = 258;
    public static final int zoom_docs_v2_Interaction_feature_name_storage = 374;
    public static final int zoom_docs_v2_Interaction_feature_name_storage_queue = 295;
    public static final int zoom_docs_v2_Interaction_feature_name_store = 387;
    public static final int zoom_docs_v2_Interaction_feature_name_sw_main = 284;
    public static final int zoom_docs_v2_Interaction_feature_name_sw_worker = 285;
    public static final int zoom_docs_v2_Interaction_feature_name_synced_table = 273;
    public static final int zoom_docs_v2_Interaction_feature_name_test = 383;
    public static final int zoom_docs_v2_Interaction_feature_name_ui_ai = 368;
    public static final int zoom_docs_v2_Interaction_feature_name_ui_history = 369;
    public static final int zoom_docs_v2_Interaction_feature_name_ui_notification_request_permission = 370;
    public static final int zoom_docs_v2_Interaction_feature_name_user_tour = 292;
    public static final int zoom_docs_v2_Interaction_feature_name_webview_download_manager = 379;
    public static final int zoom_docs_v2_Interaction_feature_name_zoom_doc = 230;
    /**
     * The group declared from here fills 398 to 417: twenty codes with no gaps and no repeats. Its
     * two lowest, 398 and 399, are declared near its end.
     */
    public static final int zoom_space_v2_Interaction_feature_name_delivery_list = 414;
    public static final int zoom_space_v2_Interaction_feature_name_delivery_operation = 415;
    public static final int zoom_space_v2_Interaction_feature_name_delivery_settings = 413;
    public static final int zoom_space_v2_Interaction_feature_name_delivery_space_list = 417;
    public static final int zoom_space_v2_Interaction_feature_name_delivery_space_operation = 416;
    public static final int zoom_space_v2_Interaction_feature_name_details = 400;
    public static final int zoom_space_v2_Interaction_feature_name_digital_signage_play = 402;
    public static final int zoom_space_v2_Interaction_feature_name_kiosk = 404;
    public static final int zoom_space_v2_Interaction_feature_name_location_operation = 401;
    public static final int zoom_space_v2_Interaction_feature_name_search_location = 406;
    public static final int zoom_space_v2_Interaction_feature_name_search_room = 405;
    /**
     * The seven vm_ codes take 407 to 412 plus... in fact they take exactly 407 to 412, with
     * vm_settings at 407 and vm_host_mobile at 412.
     */
    public static final int zoom_space_v2_Interaction_feature_name_vm_account_details = 408;
    public static final int zoom_space_v2_Interaction_feature_name_vm_admin_invitations = 409;
    public static final int zoom_space_v2_Interaction_feature_name_vm_host_client = 411;
    public static final int zoom_space_v2_Interaction_feature_name_vm_host_invitations = 410;
    public static final int zoom_space_v2_Interaction_feature_name_vm_host_mobile = 412;
    public static final int zoom_space_v2_Interaction_feature_name_vm_settings = 407;
    public static final int zoom_space_v2_Interaction_feature_name_zoom_room_operation = 399;
    public static final int zoom_space_v2_Interaction_feature_name_zoom_room_setting = 398;
    public static final int zoom_space_v2_Interaction_feature_name_zr_help = 403;
    /**
     * This four-code group fills 418 to 421. common holds 418, voice 419, video 420 and chat 421.
     */
    public static final int zoom_zcc_v2_Interaction_feature_name_chat = 421;
    public static final int zoom_zcc_v2_Interaction_feature_name_common = 418;
    public static final int zoom_zcc_v2_Interaction_feature_name_video = 420;
    public static final int zoom_zcc_v2_Interaction_feature_name_voice = 419;
    /**
     * 422 is the highest assigned code in the file and the only member of its group. The bound
     * near the top of the file is set one above it, at 423.
     */
    public static final int zva_v2_Interaction_feature_name_add_chatbot_click = 422;
}
