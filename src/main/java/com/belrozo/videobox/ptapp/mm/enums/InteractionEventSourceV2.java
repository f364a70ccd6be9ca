/*
 * Defines a flat set of int codes named as interaction event sources, with no behavior of their
 * own. A caller keeps or compares a plain int, and a constant only gives that number a readable
 * name. Every code from 0 to 286 is used exactly once. Interaction_event_source_max_value_ sits
 * one past the top, so it also equals the number of codes. Each non-reserved name carries a prefix
 * ending in _v2_ before Interaction_event_source_, and each prefix owns one contiguous block of
 * numbers. The blocks are laid out in the alphabetical order of their prefixes. Declarations are
 * sorted by full name rather than by value, so the block ranges noted below are the quickest way
 * to read the numbering.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/**
 * Serves only as a holder of constants and declares no methods. The language makes each field
 * public, static and final even without the modifiers. A class can implement the interface to use
 * the names unqualified, or write InteractionEventSourceV2.name from anywhere. Every field is a
 * compile-time constant, so code compiled against it copies the number in. A changed value here
 * therefore reaches a user of it only after that user is recompiled.
 */
public interface InteractionEventSourceV2 {
    /**
     * One past the highest code, 286, and equal to the count of codes 0 through 286, which is 287.
     * A range check is therefore 0 <= v && v < 287, and an array of length 287 has exactly one
     * slot per code. 287 itself names no source. A code added at 287 without raising this bound
     * would fall outside that check.
     */
    public static final int Interaction_event_source_max_value_ = 287;
    /**
     * Zero is also the value an int field holds before anything is assigned. An event whose source
     * field was never written therefore reads as this code with no explicit store.
     */
    public static final int Interaction_event_source_not_set_ = 0;
    /**
     * A different number from not_set_ at 0, so a comparison against one of them does not match
     * the other. Code that wants to treat both alike must test both values.
     */
    public static final int Interaction_event_source_unknown = 1;
    /**
     * Block 2 to 5, four codes. Inside a block the numbers do not follow the name order used for
     * the declarations. Here meeting_summary is 2 and custom_dictionary is 3, though
     * custom_dictionary sorts first.
     */
    public static final int ai_studio_v2_Interaction_event_source_custom_dictionary = 3;
    public static final int ai_studio_v2_Interaction_event_source_knowledge = 4;
    public static final int ai_studio_v2_Interaction_event_source_meeting_summary = 2;
    public static final int ai_studio_v2_Interaction_event_source_meeting_summary_detail = 5;
    /**
     * Block 6 to 16, eleven codes with the calendar_v2_ prefix. The scheduler views run 7 to 10 in
     * the order quick, full, meeting settings, find time. The two panels are 13 for sidepanel and
     * 14 for leftpanel, the reverse of their name order.
     */
    public static final int calendar_v2_Interaction_event_source_calendar_frame = 6;
    public static final int calendar_v2_Interaction_event_source_calendar_leftpanel = 14;
    public static final int calendar_v2_Interaction_event_source_calendar_provider_page = 15;
    public static final int calendar_v2_Interaction_event_source_calendar_sidepanel = 13;
    public static final int calendar_v2_Interaction_event_source_connect_calendar_banner = 16;
    public static final int calendar_v2_Interaction_event_source_detail_card = 12;
    public static final int calendar_v2_Interaction_event_source_medium_card = 11;
    public static final int calendar_v2_Interaction_event_source_scheduler_find_time_view = 10;
    public static final int calendar_v2_Interaction_event_source_scheduler_full_view = 8;
    public static final int calendar_v2_Interaction_event_source_scheduler_meeting_settings_view = 9;
    public static final int calendar_v2_Interaction_event_source_scheduler_quick_view = 7;
    /**
     * Block 17 to 69, 53 codes and the largest block. Codes 18 to 65 follow name order exactly,
     * from about_channel_page to voice_record_page. message_compose_box takes 17 ahead of them.
     * gif_picker and three summary codes fill 66 to 69 after them. Where a name sorts among the
     * declarations therefore says nothing about its number.
     */
    public static final int chat_v2_Interaction_event_source_about_channel_page = 18;
    public static final int chat_v2_Interaction_event_source_add_channel_member_page = 19;
    public static final int chat_v2_Interaction_event_source_add_contact_page = 20;
    public static final int chat_v2_Interaction_event_source_add_members_page = 21;
    public static final int chat_v2_Interaction_event_source_assign_as_owner_page = 22;
    public static final int chat_v2_Interaction_event_source_assign_channel_owner_page = 23;
    public static final int chat_v2_Interaction_event_source_bookmark_page = 24;
    public static final int chat_v2_Interaction_event_source_channel_email_address_page = 25;
    public static final int chat_v2_Interaction_event_source_channel_email_dialog = 26;
    /**
     * 27 and 28 differ only by a plural s in their names, channel_member_page and
     * channel_members_page. The same holds for contact_page 35 and contacts_page 36, draft_page 40
     * and drafts 41, and folder_page 45 and folders_page 46. Each is its own code, so any match by
     * name has to use the full name.
     */
    public static final int chat_v2_Interaction_event_source_channel_member_page = 27;
    public static final int chat_v2_Interaction_event_source_channel_members_page = 28;
    public static final int chat_v2_Interaction_event_source_channel_more_options_page = 29;
    public static final int chat_v2_Interaction_event_source_channel_preview_page = 30;
    /**
     * 67 puts this summary code after gif_picker at 66, not among the other channel_ names at 25
     * to 30. The block's remaining summary codes follow it at 68 and 69.
     */
    public static final int chat_v2_Interaction_event_source_channel_summary = 67;
    public static final int chat_v2_Interaction_event_source_chat_header = 31;
    public static final int chat_v2_Interaction_event_source_chat_main_panel = 32;
    public static final int chat_v2_Interaction_event_source_chat_navigation_tab = 33;
    public static final int chat_v2_Interaction_event_source_chat_sidebar = 34;
    public static final int chat_v2_Interaction_event_source_contact_page = 35;
    public static final int chat_v2_Interaction_event_source_contacts_page = 36;
    public static final int chat_v2_Interaction_event_source_create_channel_page = 37;
    public static final int chat_v2_Interaction_event_source_create_folder_page = 38;
    public static final int chat_v2_Interaction_event_source_delete_folder_page = 39;
    public static final int chat_v2_Interaction_event_source_draft_page = 40;
    public static final int chat_v2_Interaction_event_source_drafts = 41;
    public static final int chat_v2_Interaction_event_source_edit_channel_page = 42;
    public static final int chat_v2_Interaction_event_source_edit_folder_page = 43;
    public static final int chat_v2_Interaction_event_source_external_request_page = 44;
    public static final int chat_v2_Interaction_event_source_folder_page = 45;
    public static final int chat_v2_Interaction_event_source_folders_page = 46;
    public static final int chat_v2_Interaction_event_source_forward_page = 47;
    public static final int chat_v2_Interaction_event_source_gif_picker = 66;
    public static final int chat_v2_Interaction_event_source_message_compose_box = 17;
    public static final int chat_v2_Interaction_event_source_message_panel = 48;
    public static final int chat_v2_Interaction_event_source_notifications_page = 49;
    public static final int chat_v2_Interaction_event_source_pin_header = 50;
    public static final int chat_v2_Interaction_event_source_profile_card_page = 51;
    public static final int chat_v2_Interaction_event_source_public_channel_page = 52;
    public static final int chat_v2_Interaction_event_source_qr_code = 53;
    public static final int chat_v2_Interaction_event_source_reminder_page = 54;
    public static final int chat_v2_Interaction_event_source_schedule_message_dialog = 55;
    public static final int chat_v2_Interaction_event_source_schedule_message_page = 56;
    public static final int chat_v2_Interaction_event_source_select_contacts_page = 57;
    public static final int chat_v2_Interaction_event_source_send_multiple_recipients_page = 58;
    public static final int chat_v2_Interaction_event_source_setting_page = 59;
    public static final int chat_v2_Interaction_event_source_sidebar_all = 60;
    public static final int chat_v2_Interaction_event_source_team_chat_page = 61;
    public static final int chat_v2_Interaction_event_source_thread_reply_box = 62;
    public static final int chat_v2_Interaction_event_source_unable_to_join_page = 63;
    public static final int chat_v2_Interaction_event_source_uploaded_doc_summary = 68;
    public static final int chat_v2_Interaction_event_source_video_record_page = 64;
    public static final int chat_v2_Interaction_event_source_voice_record_page = 65;
    public static final int chat_v2_Interaction_event_source_zdocs_summary = 69;
    /**
     * Block 70 to 85, sixteen codes with the client_v2_ prefix. The voice_recorder windows take
     * 71, 72 and 74 to 79, and meeting_summary_window sits between them at 73. The four transcript
     * edit windows use 76 to 79, and the three login_window codes use 82 to 84. deeplink here (85)
     * and deep_link in the phone block (153) are separate numbers despite their near-identical
     * names.
     */
    public static final int client_v2_Interaction_event_source_deeplink = 85;
    public static final int client_v2_Interaction_event_source_login_window_navigation_bar = 82;
    public static final int client_v2_Interaction_event_source_login_window_signin_page = 84;
    public static final int client_v2_Interaction_event_source_login_window_welcome_page = 83;
    public static final int client_v2_Interaction_event_source_meeting_summary_page = 80;
    public static final int client_v2_Interaction_event_source_meeting_summary_window = 73;
    public static final int client_v2_Interaction_event_source_post_meeting_assets_panel = 81;
    public static final int client_v2_Interaction_event_source_tab_meetings = 70;
    public static final int client_v2_Interaction_event_source_voice_recorder_description_window = 71;
    public static final int client_v2_Interaction_event_source_voice_recorder_select_event_window = 72;
    public static final int client_v2_Interaction_event_source_voice_recorder_summary_edit_name_window = 75;
    public static final int client_v2_Interaction_event_source_voice_recorder_summary_window = 74;
    public static final int client_v2_Interaction_event_source_voice_recorder_transcript_edit_name_window = 76;
    public static final int client_v2_Interaction_event_source_voice_recorder_transcript_edit_regiestered_speaker_name_window = 78;
    public static final int client_v2_Interaction_event_source_voice_recorder_transcript_edit_speaker_cancel_window = 79;
    public static final int client_v2_Interaction_event_source_voice_recorder_transcript_edit_speaker_name_window = 77;
    /**
     * clips_v2_ and email_v2_ each hold a single code, 86 and 87. Those two codes sit between the
     * client block and the meetings block, following prefix order.
     */
    public static final int clips_v2_Interaction_event_source_clips_client = 86;
    public static final int email_v2_Interaction_event_source_zmail = 87;
    /**
     * Block 88 to 126, 39 codes with the meetings_v2_ prefix. The four window bar codes take 92 to
     * 95 in the order title, menu, content, tab. Names mentioning recorder or recording fill 102
     * to 109. main_meeting_toolbar (111) and chat_panel (121) share their suffixes with codes in
     * the docs block (212) and the zcc block (280), which carry other numbers. The prefix is
     * therefore part of what identifies a code.
     */
    public static final int meetings_v2_Interaction_event_source_aic_marketing_banner = 126;
    public static final int meetings_v2_Interaction_event_source_aic_marketing_panel = 118;
    public static final int meetings_v2_Interaction_event_source_aic_panel = 119;
    public static final int meetings_v2_Interaction_event_source_always_start_aic_coachmark = 110;
    public static final int meetings_v2_Interaction_event_source_chat_marketing_banner = 120;
    public static final int meetings_v2_Interaction_event_source_chat_panel = 121;
    public static final int meetings_v2_Interaction_event_source_edit_recorder_topic_window = 104;
    public static final int meetings_v2_Interaction_event_source_end_recording_window = 109;
    public static final int meetings_v2_Interaction_event_source_gallery_view = 91;
    public static final int meetings_v2_Interaction_event_source_in_meeting_settings = 98;
    public static final int meetings_v2_Interaction_event_source_launch_page = 89;
    public static final int meetings_v2_Interaction_event_source_main_meeting_toolbar = 111;
    public static final int meetings_v2_Interaction_event_source_main_meeting_toolbar_bubble = 114;
    public static final int meetings_v2_Interaction_event_source_meeting_marketing_popup_window = 122;
    public static final int meetings_v2_Interaction_event_source_notification_tip = 115;
    public static final int meetings_v2_Interaction_event_source_plist_marketing_banner = 113;
    public static final int meetings_v2_Interaction_event_source_plist_panel = 100;
    public static final int meetings_v2_Interaction_event_source_preview_dialog = 116;
    public static final int meetings_v2_Interaction_event_source_remove_participant_panel = 101;
    public static final int meetings_v2_Interaction_event_source_select_scene_panel = 90;
    public static final int meetings_v2_Interaction_event_source_select_share_window = 117;
    public static final int meetings_v2_Interaction_event_source_set_meeting_wallpaper_panel = 97;
    public static final int meetings_v2_Interaction_event_source_share_callback = 123;
    public static final int meetings_v2_Interaction_event_source_share_screen_panel = 88;
    public static final int meetings_v2_Interaction_event_source_top_badge_bar = 96;
    public static final int meetings_v2_Interaction_event_source_top_right_toast = 112;
    public static final int meetings_v2_Interaction_event_source_video_action_sheet = 99;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_bottom_view = 108;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_minimize = 106;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_pip = 107;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_recording = 105;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_main_page = 102;
    public static final int meetings_v2_Interaction_event_source_voice_recorder_more_window = 103;
    public static final int meetings_v2_Interaction_event_source_waiting_host_window = 124;
    public static final int meetings_v2_Interaction_event_source_waiting_room_window = 125;
    public static final int meetings_v2_Interaction_event_source_window_content = 94;
    public static final int meetings_v2_Interaction_event_source_window_menu_bar = 93;
    public static final int meetings_v2_Interaction_event_source_window_tab_bar = 95;
    public static final int meetings_v2_Interaction_event_source_window_title_bar = 92;
    /**
     * Block 127 to 154, 28 codes with the phone_v2_ prefix. main_call_panel takes the lowest
     * number, 127, and the add and create panels follow at 128 to 131. From 145 upward,
     * edit_client_code through phone_audio, the numbers no longer track name order.
     */
    public static final int phone_v2_Interaction_event_source_add_cloud_panel = 128;
    public static final int phone_v2_Interaction_event_source_add_personal_panel = 129;
    public static final int phone_v2_Interaction_event_source_create_cloud_panel = 130;
    public static final int phone_v2_Interaction_event_source_create_personal_panel = 131;
    public static final int phone_v2_Interaction_event_source_deep_link = 153;
    public static final int phone_v2_Interaction_event_source_edit_client_code = 145;
    public static final int phone_v2_Interaction_event_source_history_tab = 132;
    public static final int phone_v2_Interaction_event_source_incoming_call_display = 148;
    public static final int phone_v2_Interaction_event_source_incoming_call_panel = 133;
    public static final int phone_v2_Interaction_event_source_left_panel = 146;
    public static final int phone_v2_Interaction_event_source_lines_tab = 134;
    public static final int phone_v2_Interaction_event_source_main_call_panel = 127;
    public static final int phone_v2_Interaction_event_source_main_dial_panel = 147;
    public static final int phone_v2_Interaction_event_source_main_panel = 135;
    public static final int phone_v2_Interaction_event_source_phone_audio = 154;
    public static final int phone_v2_Interaction_event_source_phone_sdk = 152;
    /**
     * phone_sdk_trace is 151, one below phone_sdk at 152, which is the reverse of their name
     * order.
     */
    public static final int phone_v2_Interaction_event_source_phone_sdk_trace = 151;
    public static final int phone_v2_Interaction_event_source_power_pack = 136;
    public static final int phone_v2_Interaction_event_source_search_contact = 137;
    public static final int phone_v2_Interaction_event_source_sms_body = 138;
    public static final int phone_v2_Interaction_event_source_sms_tab = 139;
    public static final int phone_v2_Interaction_event_source_starred_panel = 149;
    public static final int phone_v2_Interaction_event_source_voicemail_tab = 140;
    public static final int phone_v2_Interaction_event_source_web_admin_call_log = 142;
    public static final int phone_v2_Interaction_event_source_web_analytics_reports = 144;
    public static final int phone_v2_Interaction_event_source_web_self_history = 141;
    public static final int phone_v2_Interaction_event_source_web_user_history = 143;
    public static final int phone_v2_Interaction_event_source_zoom_assitant = 150;
    /**
     * Block 155 to 168, fourteen codes with the web_dashboard_v2_ prefix. dashboard itself is 155,
     * the lowest, and contactcenter closes the block at 168.
     */
    public static final int web_dashboard_v2_Interaction_event_source_aicompanion = 156;
    public static final int web_dashboard_v2_Interaction_event_source_cmk = 166;
    public static final int web_dashboard_v2_Interaction_event_source_contactcenter = 168;
    public static final int web_dashboard_v2_Interaction_event_source_crc = 165;
    public static final int web_dashboard_v2_Interaction_event_source_dashboard = 155;
    public static final int web_dashboard_v2_Interaction_event_source_downloads = 163;
    public static final int web_dashboard_v2_Interaction_event_source_meetings = 157;
    public static final int web_dashboard_v2_Interaction_event_source_node = 167;
    public static final int web_dashboard_v2_Interaction_event_source_phone = 162;
    public static final int web_dashboard_v2_Interaction_event_source_rooms = 158;
    public static final int web_dashboard_v2_Interaction_event_source_teamchat = 161;
    public static final int web_dashboard_v2_Interaction_event_source_webinars = 159;
    public static final int web_dashboard_v2_Interaction_event_source_whiteboard = 160;
    public static final int web_dashboard_v2_Interaction_event_source_workspaces = 164;
    /**
     * Block 169 to 172, four codes with the webinar_v2_ prefix. schedule_page is 171 and list_page
     * is 172, reversed relative to name order.
     */
    public static final int webinar_v2_Interaction_event_source_production_studio_page = 169;
    public static final int webinar_v2_Interaction_event_source_webinar_detail_page = 170;
    public static final int webinar_v2_Interaction_event_source_webinar_list_page = 172;
    public static final int webinar_v2_Interaction_event_source_webinar_schedule_page = 171;
    /**
     * Block 173 to 179, seven codes with the whiteboard_v2_ prefix: canvas 173, dialog 174, halo
     * 175, toolbar 176, header 177, footer 178, panel 179.
     */
    public static final int whiteboard_v2_Interaction_event_source_canvas = 173;
    public static final int whiteboard_v2_Interaction_event_source_dialog = 174;
    public static final int whiteboard_v2_Interaction_event_source_footer = 178;
    public static final int whiteboard_v2_Interaction_event_source_halo = 175;
    public static final int whiteboard_v2_Interaction_event_source_header = 177;
    public static final int whiteboard_v2_Interaction_event_source_panel = 179;
    public static final int whiteboard_v2_Interaction_event_source_toolbar = 176;
    /**
     * Block 180 to 204, 25 codes with the workforce_management_v2_ prefix. The four whats_new
     * pages take 184 and 187 to 189, split by schedules_table and schedules_timeline at 185 and
     * 186. The agent pages run 195 to 198 and the supervisor pages 199 to 202. sidenav (203) and
     * wfm (204) close the block.
     */
    public static final int workforce_management_v2_Interaction_event_source_add_scheduling_group_forecast = 191;
    public static final int workforce_management_v2_Interaction_event_source_agent_ooo_request_page = 196;
    public static final int workforce_management_v2_Interaction_event_source_agent_schedule_change_request_page = 197;
    public static final int workforce_management_v2_Interaction_event_source_agent_schedule_page = 195;
    public static final int workforce_management_v2_Interaction_event_source_agent_schedule_swap_request_page = 198;
    public static final int workforce_management_v2_Interaction_event_source_forecast_listing_page = 194;
    public static final int workforce_management_v2_Interaction_event_source_real_time_adherence_page = 183;
    public static final int workforce_management_v2_Interaction_event_source_schedule_configuration_page = 181;
    public static final int workforce_management_v2_Interaction_event_source_schedule_generation_page = 182;
    public static final int workforce_management_v2_Interaction_event_source_schedules_page = 180;
    public static final int workforce_management_v2_Interaction_event_source_schedules_table = 185;
    public static final int workforce_management_v2_Interaction_event_source_schedules_timeline = 186;
    public static final int workforce_management_v2_Interaction_event_source_setup_forecast_page = 190;
    public static final int workforce_management_v2_Interaction_event_source_sidenav = 203;
    public static final int workforce_management_v2_Interaction_event_source_supervisor_automation_rules_page = 202;
    public static final int workforce_management_v2_Interaction_event_source_supervisor_ooo_request_page = 199;
    public static final int workforce_management_v2_Interaction_event_source_supervisor_schedule_change_request_page = 200;
    public static final int workforce_management_v2_Interaction_event_source_supervisor_schedule_swap_request_page = 201;
    public static final int workforce_management_v2_Interaction_event_source_view_forecast = 192;
    public static final int workforce_management_v2_Interaction_event_source_view_rta = 193;
    public static final int workforce_management_v2_Interaction_event_source_wfm = 204;
    public static final int workforce_management_v2_Interaction_event_source_whats_new_page = 184;
    public static final int workforce_management_v2_Interaction_event_source_whats_new_released_page = 187;
    public static final int workforce_management_v2_Interaction_event_source_whats_new_resources_page = 188;
    public static final int workforce_management_v2_Interaction_event_source_whats_new_upcoming_page = 189;
    /**
     * Block 205 to 208, four codes: button 205, dialog 206, banner 207, tooltip 208. dialog also
     * appears in the whiteboard block, as 174.
     */
    public static final int zoom_billing_v2_Interaction_event_source_banner = 207;
    public static final int zoom_billing_v2_Interaction_event_source_button = 205;
    public static final int zoom_billing_v2_Interaction_event_source_dialog = 206;
    public static final int zoom_billing_v2_Interaction_event_source_tooltip = 208;
    /**
     * Block 209 to 240, 32 codes and the second largest block. my_meeting_tab opens it at 209 and
     * meeting_info closes it at 240. calendar (239) and team_chat (213) share words with the
     * calendar and chat blocks but belong to this block only.
     */
    public static final int zoom_docs_v2_Interaction_event_source_anonymous_meeting_docs = 224;
    public static final int zoom_docs_v2_Interaction_event_source_bot = 235;
    public static final int zoom_docs_v2_Interaction_event_source_calendar = 239;
    public static final int zoom_docs_v2_Interaction_event_source_client = 215;
    public static final int zoom_docs_v2_Interaction_event_source_client_nav = 229;
    public static final int zoom_docs_v2_Interaction_event_source_datatable_container = 228;
    public static final int zoom_docs_v2_Interaction_event_source_docs_homepage = 227;
    public static final int zoom_docs_v2_Interaction_event_source_docs_main_window = 219;
    public static final int zoom_docs_v2_Interaction_event_source_docs_search_bar = 223;
    public static final int zoom_docs_v2_Interaction_event_source_docs_share_panel = 218;
    public static final int zoom_docs_v2_Interaction_event_source_docs_user_onboarding = 217;
    public static final int zoom_docs_v2_Interaction_event_source_drive_main_window = 238;
    public static final int zoom_docs_v2_Interaction_event_source_editor_page = 236;
    public static final int zoom_docs_v2_Interaction_event_source_email = 216;
    public static final int zoom_docs_v2_Interaction_event_source_email_link = 214;
    public static final int zoom_docs_v2_Interaction_event_source_global_navigation_bar = 211;
    public static final int zoom_docs_v2_Interaction_event_source_home_destination = 226;
    public static final int zoom_docs_v2_Interaction_event_source_main_meeting_toolbar = 212;
    public static final int zoom_docs_v2_Interaction_event_source_meeting_chat = 220;
    public static final int zoom_docs_v2_Interaction_event_source_meeting_doc_share = 221;
    public static final int zoom_docs_v2_Interaction_event_source_meeting_info = 240;
    public static final int zoom_docs_v2_Interaction_event_source_meeting_note = 231;
    public static final int zoom_docs_v2_Interaction_event_source_meeting_share = 230;
    public static final int zoom_docs_v2_Interaction_event_source_meeting_share_panel = 234;
    public static final int zoom_docs_v2_Interaction_event_source_mobile_new_doc = 222;
    public static final int zoom_docs_v2_Interaction_event_source_my_meeting_tab = 209;
    public static final int zoom_docs_v2_Interaction_event_source_notification = 233;
    public static final int zoom_docs_v2_Interaction_event_source_notification_panel = 237;
    public static final int zoom_docs_v2_Interaction_event_source_shared_folder = 210;
    public static final int zoom_docs_v2_Interaction_event_source_team_chat = 213;
    public static final int zoom_docs_v2_Interaction_event_source_web_portal = 225;
    public static final int zoom_docs_v2_Interaction_event_source_zwa = 232;
    /**
     * Block 241 to 266, 26 codes. The kiosk pages sit at 245 to 247 and the vm_ codes run 248 to
     * 259. The delivery codes fill 260 to 266, so deliveries_kiosk_page is 266 rather than joining
     * the other kiosk pages.
     */
    public static final int zoom_space_v2_Interaction_event_source_deliveries_desktop_page = 264;
    public static final int zoom_space_v2_Interaction_event_source_deliveries_kiosk_page = 266;
    public static final int zoom_space_v2_Interaction_event_source_deliveries_mobile_page = 265;
    public static final int zoom_space_v2_Interaction_event_source_deliveries_personal_page = 263;
    public static final int zoom_space_v2_Interaction_event_source_delivery_management_page = 262;
    public static final int zoom_space_v2_Interaction_event_source_delivery_management_settings = 260;
    public static final int zoom_space_v2_Interaction_event_source_delivery_user_settings = 261;
    public static final int zoom_space_v2_Interaction_event_source_digital_signage_page = 243;
    public static final int zoom_space_v2_Interaction_event_source_kiosk_receptionist_page = 245;
    public static final int zoom_space_v2_Interaction_event_source_kiosk_visitor_page = 247;
    public static final int zoom_space_v2_Interaction_event_source_kiosk_workspace_page = 246;
    public static final int zoom_space_v2_Interaction_event_source_room_list_page = 241;
    public static final int zoom_space_v2_Interaction_event_source_settings_page = 242;
    public static final int zoom_space_v2_Interaction_event_source_vm_account_details_page = 250;
    public static final int zoom_space_v2_Interaction_event_source_vm_client_card_page = 253;
    public static final int zoom_space_v2_Interaction_event_source_vm_client_create_invitation_page = 258;
    public static final int zoom_space_v2_Interaction_event_source_vm_client_list_page = 254;
    public static final int zoom_space_v2_Interaction_event_source_vm_location_page = 248;
    public static final int zoom_space_v2_Interaction_event_source_vm_mobile_card_page = 256;
    public static final int zoom_space_v2_Interaction_event_source_vm_mobile_create_invitation_page = 259;
    public static final int zoom_space_v2_Interaction_event_source_vm_mobile_list_page = 257;
    public static final int zoom_space_v2_Interaction_event_source_vm_settings_page = 249;
    public static final int zoom_space_v2_Interaction_event_source_vm_web_create_invitation_page = 255;
    public static final int zoom_space_v2_Interaction_event_source_vm_web_history_page = 252;
    public static final int zoom_space_v2_Interaction_event_source_vm_web_upcoming_page = 251;
    public static final int zoom_space_v2_Interaction_event_source_zr_help_page = 244;
    /**
     * Block 267 to 285, nineteen codes with the zcc prefix. start_worksession_page takes 267 and
     * nativeclient_nativeui takes the top of the block, 285.
     */
    public static final int zoom_zcc_v2_Interaction_event_source_address_book = 275;
    public static final int zoom_zcc_v2_Interaction_event_source_all_engagements = 273;
    public static final int zoom_zcc_v2_Interaction_event_source_analytics = 277;
    public static final int zoom_zcc_v2_Interaction_event_source_chat_panel = 280;
    public static final int zoom_zcc_v2_Interaction_event_source_engagement_detail = 271;
    public static final int zoom_zcc_v2_Interaction_event_source_inbox = 276;
    public static final int zoom_zcc_v2_Interaction_event_source_my_engagements = 270;
    public static final int zoom_zcc_v2_Interaction_event_source_nativeclient_nativeui = 285;
    public static final int zoom_zcc_v2_Interaction_event_source_nav_bar = 268;
    public static final int zoom_zcc_v2_Interaction_event_source_outbound_panel = 278;
    public static final int zoom_zcc_v2_Interaction_event_source_phone_panel = 279;
    public static final int zoom_zcc_v2_Interaction_event_source_right_bar = 283;
    public static final int zoom_zcc_v2_Interaction_event_source_right_panel = 282;
    public static final int zoom_zcc_v2_Interaction_event_source_session_wrap_up = 272;
    public static final int zoom_zcc_v2_Interaction_event_source_start_worksession_page = 267;
    public static final int zoom_zcc_v2_Interaction_event_source_status_manage_menu = 269;
    public static final int zoom_zcc_v2_Interaction_event_source_teams = 274;
    public static final int zoom_zcc_v2_Interaction_event_source_video_panel = 281;
    public static final int zoom_zcc_v2_Interaction_event_source_zcc_page = 284;
    /**
     * The single zva_v2_ code and the highest value in use, 286, which puts the bound above at
     * 287. A further code would take 287 only if that bound moves up with it.
     */
    public static final int zva_v2_Interaction_event_source_virtual_agent_page = 286;
}
