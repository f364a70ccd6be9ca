/*
 * Declares a fixed, gap-free set of int codes running from 0 to 615, each value used exactly once,
 * as constants of an interface with no methods. The three lowest codes and the highest carry no
 * feature prefix. Every other name joins a feature prefix such as calendar_v2, chat_v2 or phone_v2
 * to the name of a screen element, and each prefix owns one unbroken run of values. Callers read
 * the codes by name. All of them are compile-time constants, so their numbers are copied into each
 * calling class when it compiles, and a renumbering here only reaches callers after they are
 * rebuilt.
 */
package com.belrozo.videobox.ptapp.enums;

/**
 * Every field of an interface is implicitly public, static and final, so nothing here is
 * instantiated, and any class that implements this interface can use the names unqualified. These
 * are plain ints rather than enum members, so a parameter meant to hold one accepts any int and
 * the compiler does not limit it to this set. There is also no built-in way to turn a number back
 * into its name: a lookup from number to name would need a separate table.
 */
public interface InteractEventLocation {
    /**
     * Zero is also the value Java gives an int field or array element that was never assigned. A
     * location that nobody set therefore reads as this code without any extra step, and it stays
     * distinct from unknown (1) and na (2).
     */
    int Interaction_event_location_not_set_ = 0;
    /**
     * Sits between the unset default and na. A caller that has run its lookup but found no match
     * can record 1 here instead of leaving the default 0, so the two outcomes remain
     * distinguishable.
     */
    int Interaction_event_location_unknown = 1;
    /**
     * This is the last code without a prefix. Real feature codes start at 3, so a value v names a
     * concrete element only when 3 <= v <= 614. For example, 2 is rejected and 3 is accepted.
     */
    int Interaction_event_location_na = 2;
    /**
     * The ai_studio_v2 group spans 3 through 9, seven codes. Section codes (3, 4, 5, 8) and
     * sub_section codes (6, 7, 9) interleave, so no single sub-range holds only one of the two
     * kinds.
     */
    int ai_studio_v2_Interaction_event_location_section_item = 3;
    int ai_studio_v2_Interaction_event_location_add_section_button = 4;
    int ai_studio_v2_Interaction_event_location_delete_section_button = 5;
    int ai_studio_v2_Interaction_event_location_add_sub_section_button = 6;
    int ai_studio_v2_Interaction_event_location_delete_sub_section_button = 7;
    int ai_studio_v2_Interaction_event_location_sort_section_handler = 8;
    int ai_studio_v2_Interaction_event_location_sort_sub_section_handler = 9;
    /**
     * The calendar_v2 group spans 10 through 40, 31 codes. Because the next group starts at 41
     * with no gap, a new calendar code cannot go inside this range without shifting every later
     * value up by one.
     */
    int calendar_v2_Interaction_event_location_enable_cmc_button = 10;
    int calendar_v2_Interaction_event_location_auto_start_aic_checkbox = 11;
    int calendar_v2_Interaction_event_location_find_a_time_button = 12;
    int calendar_v2_Interaction_event_location_more_options_button = 13;
    int calendar_v2_Interaction_event_location_meeting_settings_button = 14;
    int calendar_v2_Interaction_event_location_maximize_scheduler_button = 15;
    /**
     * Opens a run of menu and option codes, 16 through 22. The options_menu at 16 and the
     * aic_options_menu at 22 are separate codes, so a comparison against one never matches the
     * other.
     */
    int calendar_v2_Interaction_event_location_options_menu = 16;
    int calendar_v2_Interaction_event_location_invite_people_button = 17;
    int calendar_v2_Interaction_event_location_add_attachment_button = 18;
    int calendar_v2_Interaction_event_location_edit_all_events_button = 19;
    int calendar_v2_Interaction_event_location_add_discription_button = 20;
    int calendar_v2_Interaction_event_location_edit_description_button = 21;
    int calendar_v2_Interaction_event_location_aic_options_menu = 22;
    int calendar_v2_Interaction_event_location_export_to_external_calendar = 23;
    /**
     * This combined description, agenda and attachments control has its own code, 24. It is
     * separate from add_attachment_button (18) and from the two description buttons at 20 and 21,
     * so counting clicks on any one of those leaves the others out.
     */
    int calendar_v2_Interaction_event_location_add_description_agenda_attachments_button = 24;
    int calendar_v2_Interaction_event_location_generate_agenda_button = 25;
    /**
     * Approve (26) and decline (27) for an access request sit next to each other. A check over
     * both can therefore test 26 <= v <= 27.
     */
    int calendar_v2_Interaction_event_location_approve_access_request_button = 26;
    int calendar_v2_Interaction_event_location_decline_access_request_button = 27;
    /**
     * Codes 28 through 31 alternate between summary and recording entries: option codes at 28 and
     * 29, then request-button codes at 30 and 31. As a result, summary codes are 28 and 31 and
     * recording codes are 29 and 30, and no adjacent pair belongs to a single topic.
     */
    int calendar_v2_Interaction_event_location_meeting_summary_option = 28;
    int calendar_v2_Interaction_event_location_recordings_option = 29;
    int calendar_v2_Interaction_event_location_recording_request_button = 30;
    int calendar_v2_Interaction_event_location_meeting_summary_request_button = 31;
    int calendar_v2_Interaction_event_location_review_request_enable_aic_button = 32;
    int calendar_v2_Interaction_event_location_share_recording_button = 33;
    int calendar_v2_Interaction_event_location_share_meeting_summary_button = 34;
    int calendar_v2_Interaction_event_location_cmc_post_meeting_card = 35;
    int calendar_v2_Interaction_event_location_task_source_button = 36;
    int calendar_v2_Interaction_event_location_doc_summary_header_button = 37;
    /**
     * The three connect-calendar codes, 38, 39 and 40, close the calendar group. A new calendar
     * code placed after them would take 41 and push every chat code and all later codes up by one.
     */
    int calendar_v2_Interaction_event_location_connect_calendar_service_button = 38;
    int calendar_v2_Interaction_event_location_close_connect_calendar_banner_button = 39;
    int calendar_v2_Interaction_event_location_connect_calendar_button = 40;
    /**
     * The chat_v2 group spans 41 through 104, 64 codes. Apart from this dropdown at 41, the
     * suffixes from 42 up to 97 run in alphabetical order.
     */
    int chat_v2_Interaction_event_location_dropdown = 41;
    int chat_v2_Interaction_event_location_accept_button = 42;
    int chat_v2_Interaction_event_location_add_contact_button = 43;
    int chat_v2_Interaction_event_location_add_member_button = 44;
    int chat_v2_Interaction_event_location_approve_button = 45;
    int chat_v2_Interaction_event_location_archive_channel_button = 46;
    int chat_v2_Interaction_event_location_assign_new_owner_button = 47;
    /**
     * Cancel here is 48, while meetings_v2 uses 165 for a cancel_button. The same suffix maps to a
     * different number in each group, so the number alone already identifies the group.
     */
    int chat_v2_Interaction_event_location_cancel_button = 48;
    int chat_v2_Interaction_event_location_chat_top_bar = 49;
    int chat_v2_Interaction_event_location_code_snippet_button = 50;
    int chat_v2_Interaction_event_location_confirm_button = 51;
    int chat_v2_Interaction_event_location_copy_button = 52;
    int chat_v2_Interaction_event_location_create_button = 53;
    int chat_v2_Interaction_event_location_create_email_address_button = 54;
    int chat_v2_Interaction_event_location_declined_button = 55;
    int chat_v2_Interaction_event_location_delete_button = 56;
    int chat_v2_Interaction_event_location_delete_channel_button = 57;
    int chat_v2_Interaction_event_location_delete_selected_button = 58;
    int chat_v2_Interaction_event_location_deselect_all_button = 59;
    int chat_v2_Interaction_event_location_draft_button = 60;
    int chat_v2_Interaction_event_location_edit_button = 61;
    int chat_v2_Interaction_event_location_external_request_button = 62;
    int chat_v2_Interaction_event_location_flip_button = 63;
    int chat_v2_Interaction_event_location_folder_dropdown = 64;
    int chat_v2_Interaction_event_location_format_button = 65;
    int chat_v2_Interaction_event_location_forward_message_button = 66;
    int chat_v2_Interaction_event_location_gif_button = 67;
    int chat_v2_Interaction_event_location_input_text_view = 68;
    int chat_v2_Interaction_event_location_join_button = 69;
    int chat_v2_Interaction_event_location_jump_link = 70;
    int chat_v2_Interaction_event_location_leave_channel_button = 71;
    int chat_v2_Interaction_event_location_meeting = 72;
    int chat_v2_Interaction_event_location_members_button = 73;
    int chat_v2_Interaction_event_location_mention_button = 74;
    int chat_v2_Interaction_event_location_message_body = 75;
    int chat_v2_Interaction_event_location_missed_calls_button = 76;
    int chat_v2_Interaction_event_location_mute_channel_toggle = 77;
    int chat_v2_Interaction_event_location_play_button = 78;
    int chat_v2_Interaction_event_location_qr_code = 79;
    int chat_v2_Interaction_event_location_record_button = 80;
    int chat_v2_Interaction_event_location_reminder_button = 81;
    int chat_v2_Interaction_event_location_remove_bookmark_button = 82;
    int chat_v2_Interaction_event_location_reschedule_button = 83;
    int chat_v2_Interaction_event_location_retake_button = 84;
    /**
     * Save here is 85; the meetings_v2 save_button is 164. As with cancel and more, a shared
     * suffix never means a shared value.
     */
    int chat_v2_Interaction_event_location_save_button = 85;
    int chat_v2_Interaction_event_location_schedule_button = 86;
    int chat_v2_Interaction_event_location_schedule_message_dialog = 87;
    int chat_v2_Interaction_event_location_screenshot_button = 88;
    int chat_v2_Interaction_event_location_select_all_button = 89;
    int chat_v2_Interaction_event_location_send_button = 90;
    int chat_v2_Interaction_event_location_show_origin_button = 91;
    int chat_v2_Interaction_event_location_stop_button = 92;
    int chat_v2_Interaction_event_location_timezone_button = 93;
    int chat_v2_Interaction_event_location_video_button = 94;
    int chat_v2_Interaction_event_location_view_channel_email_address_button = 95;
    int chat_v2_Interaction_event_location_virtual_background_button = 96;
    int chat_v2_Interaction_event_location_voice_button = 97;
    /**
     * From here on, 98 through 104, chat codes no longer follow the alphabetical order of 42 to
     * 97. They sit after voice_button, so sorting by value and sorting by name give different
     * sequences for the chat group.
     */
    int chat_v2_Interaction_event_location_recording = 98;
    int chat_v2_Interaction_event_location_summary = 99;
    int chat_v2_Interaction_event_location_share = 100;
    int chat_v2_Interaction_event_location_aic = 101;
    /**
     * The chat more_button is 102 and the meetings_v2 more_button is 146. A check written as v ==
     * 102 therefore matches only the chat entry.
     */
    int chat_v2_Interaction_event_location_more_button = 102;
    int chat_v2_Interaction_event_location_chat_main_panel = 103;
    int chat_v2_Interaction_event_location_chat_sidebar_dropdown = 104;
    /**
     * The client_v2 group spans 105 through 124, 20 codes. Its play_button (108), start_button
     * (107) and sign_in_button (119) share suffixes with codes in other groups but hold their own
     * numbers.
     */
    int client_v2_Interaction_event_location_start_voice_recorder_button = 105;
    int client_v2_Interaction_event_location_continue_button = 106;
    int client_v2_Interaction_event_location_start_button = 107;
    int client_v2_Interaction_event_location_play_button = 108;
    int client_v2_Interaction_event_location_full_transcript_button = 109;
    /**
     * Codes 110 through 117 form one contiguous run of speaker-name editing controls, covering
     * add, cancel, revert, save, edit, save-edit, keep editing and discard. A check for that flow
     * can use 110 <= v <= 117.
     */
    int client_v2_Interaction_event_location_add_name_button = 110;
    int client_v2_Interaction_event_location_cancel_edit_name_button = 111;
    int client_v2_Interaction_event_location_revert_name_button = 112;
    int client_v2_Interaction_event_location_save_speaker_name_button = 113;
    int client_v2_Interaction_event_location_edit_registered_name_button = 114;
    int client_v2_Interaction_event_location_save_edit_registered_name_button = 115;
    int client_v2_Interaction_event_location_keep_editing_button = 116;
    int client_v2_Interaction_event_location_discrad_changes_button = 117;
    int client_v2_Interaction_event_location_sign_up_button = 118;
    int client_v2_Interaction_event_location_sign_in_button = 119;
    /**
     * Sign-in and account selection run from 118 to 122. The meetings_v2 sign_in_button at 179 is
     * a different code, so a check over 118 to 122 does not include it.
     */
    int client_v2_Interaction_event_location_join_meeting_button = 120;
    int client_v2_Interaction_event_location_sign_in_previous_account_button = 121;
    int client_v2_Interaction_event_location_sign_into_different_account_button = 122;
    int client_v2_Interaction_event_location_nav_tab_container = 123;
    int client_v2_Interaction_event_location_deeplink = 124;
    /**
     * The clips_v2 group holds three codes, 125 through 127. The email_v2 group that follows holds
     * only 128.
     */
    int clips_v2_Interaction_event_location_clips_recorder = 125;
    int clips_v2_Interaction_event_location_clips_recorder_preview = 126;
    int clips_v2_Interaction_event_location_clips_recorder_toolbar = 127;
    int email_v2_Interaction_event_location_compose_panel = 128;
    /**
     * The meetings_v2 group spans 129 through 183, 55 codes.
     */
    int meetings_v2_Interaction_event_location_action_bar = 129;
    int meetings_v2_Interaction_event_location_advanced_whiteboard_sharing_options_window = 130;
    int meetings_v2_Interaction_event_location_attendee_action_bar = 131;
    int meetings_v2_Interaction_event_location_attendee_item = 132;
    int meetings_v2_Interaction_event_location_backstage_header_item = 133;
    int meetings_v2_Interaction_event_location_close_button = 134;
    int meetings_v2_Interaction_event_location_fit_radio_button = 135;
    int meetings_v2_Interaction_event_location_fullscreen_button = 136;
    /**
     * Two calendar-service entries in this group, 137 and 148, are separate codes and are not
     * adjacent. A check for either must list both values rather than use a range.
     */
    int meetings_v2_Interaction_event_location_google_calendar = 137;
    int meetings_v2_Interaction_event_location_hide_no_video_view_button = 138;
    int meetings_v2_Interaction_event_location_hide_self_view_button = 139;
    /**
     * Attendee codes 140 through 147 come in header and user-item forms for joined and not-joined
     * states. The join_audio_dialog code at 142 sits between them, so the joined and not-joined
     * user items, 141 and 147, do not bound a range that contains only list items.
     */
    int meetings_v2_Interaction_event_location_joined_header_item = 140;
    int meetings_v2_Interaction_event_location_joined_user_item = 141;
    int meetings_v2_Interaction_event_location_join_audio_dialog = 142;
    int meetings_v2_Interaction_event_location_launch_meeting_popup = 143;
    int meetings_v2_Interaction_event_location_launch_page = 144;
    int meetings_v2_Interaction_event_location_main_webinar_attendee_mobile_bottom_toolbar = 145;
    int meetings_v2_Interaction_event_location_more_button = 146;
    int meetings_v2_Interaction_event_location_not_joined_user_item = 147;
    int meetings_v2_Interaction_event_location_outlook_calendar = 148;
    int meetings_v2_Interaction_event_location_participant_action_bar = 149;
    int meetings_v2_Interaction_event_location_pop_up_window = 150;
    int meetings_v2_Interaction_event_location_remove_all_pins_button = 151;
    int meetings_v2_Interaction_event_location_remove_all_spotlights_button = 152;
    int meetings_v2_Interaction_event_location_render_3d_window = 153;
    int meetings_v2_Interaction_event_location_share_3d_file_button = 154;
    int meetings_v2_Interaction_event_location_sort_gallery_button = 155;
    int meetings_v2_Interaction_event_location_start_button = 156;
    int meetings_v2_Interaction_event_location_transparency_checkbox = 157;
    int meetings_v2_Interaction_event_location_transparency_slider = 158;
    int meetings_v2_Interaction_event_location_view_button = 159;
    int meetings_v2_Interaction_event_location_waiting_header_item = 160;
    int meetings_v2_Interaction_event_location_waiting_user_item = 161;
    int meetings_v2_Interaction_event_location_wallpaper_item = 162;
    int meetings_v2_Interaction_event_location_edit_recording_topic_button = 163;
    /**
     * The meetings save (164) and cancel (165) are adjacent here. Their chat_v2 counterparts, 85
     * and 48, are far apart, so the spacing between paired actions differs from group to group.
     */
    int meetings_v2_Interaction_event_location_save_button = 164;
    int meetings_v2_Interaction_event_location_cancel_button = 165;
    int meetings_v2_Interaction_event_location_control_button = 166;
    int meetings_v2_Interaction_event_location_minimize_bottom_view_button = 167;
    int meetings_v2_Interaction_event_location_back_button = 168;
    int meetings_v2_Interaction_event_location_bottom_view = 169;
    int meetings_v2_Interaction_event_location_end_recorder_button = 170;
    int meetings_v2_Interaction_event_location_primary_link = 171;
    int meetings_v2_Interaction_event_location_do_not_show_again_button = 172;
    int meetings_v2_Interaction_event_location_ok_button = 173;
    /**
     * Codes 174, 175 and 176 form a contiguous trio of window-display choices. Any new choice of
     * this kind would have to take a value after 183 or shift the rest of the group.
     */
    int meetings_v2_Interaction_event_location_show_zoom_windows_button = 174;
    int meetings_v2_Interaction_event_location_show_specific_windows_button = 175;
    int meetings_v2_Interaction_event_location_prevent_repeating_window_button = 176;
    int meetings_v2_Interaction_event_location_billable_hours_button = 177;
    int meetings_v2_Interaction_event_location_primary_button = 178;
    int meetings_v2_Interaction_event_location_sign_in_button = 179;
    int meetings_v2_Interaction_event_location_share_button = 180;
    int meetings_v2_Interaction_event_location_upgrade_to_pro = 181;
    int meetings_v2_Interaction_event_location_secondary_button = 182;
    int meetings_v2_Interaction_event_location_catch_me_up_button = 183;
    /**
     * The phone_v2 group spans 184 through 261, 78 codes. It is the second largest group, after
     * the docs group at 433 to 594.
     */
    int phone_v2_Interaction_event_location_add_call = 184;
    int phone_v2_Interaction_event_location_hide_keypad = 185;
    int phone_v2_Interaction_event_location_keypad = 186;
    int phone_v2_Interaction_event_location_starred_contact = 187;
    int phone_v2_Interaction_event_location_cancel = 188;
    int phone_v2_Interaction_event_location_settings = 189;
    int phone_v2_Interaction_event_location_add = 190;
    int phone_v2_Interaction_event_location_more = 191;
    /**
     * Two codes with near-identical call-accept names exist here, 192 and 197. They are different
     * ints, so a caller that compares against one will not match an event tagged with the other.
     */
    int phone_v2_Interaction_event_location_accpet_call = 192;
    int phone_v2_Interaction_event_location_close = 193;
    int phone_v2_Interaction_event_location_decline_call = 194;
    int phone_v2_Interaction_event_location_incoming_call_panel = 195;
    int phone_v2_Interaction_event_location_skip_call = 196;
    int phone_v2_Interaction_event_location_accept_call = 197;
    int phone_v2_Interaction_event_location_listen = 198;
    int phone_v2_Interaction_event_location_merge = 199;
    int phone_v2_Interaction_event_location_park = 200;
    int phone_v2_Interaction_event_location_always_transcribe_calls = 201;
    int phone_v2_Interaction_event_location_audio = 202;
    int phone_v2_Interaction_event_location_barge = 203;
    int phone_v2_Interaction_event_location_call_park = 204;
    int phone_v2_Interaction_event_location_cancel_transfer = 205;
    int phone_v2_Interaction_event_location_choose_meeting_window = 206;
    int phone_v2_Interaction_event_location_complete_number = 207;
    /**
     * The names at 208 and 209 differ by one letter, and each holds its own value. Code written
     * against 208 and code written against 209 therefore see disjoint events.
     */
    int phone_v2_Interaction_event_location_complete_tranafer = 208;
    int phone_v2_Interaction_event_location_complete_transfer = 209;
    int phone_v2_Interaction_event_location_direct_transfer = 210;
    int phone_v2_Interaction_event_location_hang_up = 211;
    /**
     * Hold is 212 and unhold is 226, while mute is 217 and unmute is 227. The offsets are 14 and
     * 10, so no fixed distance turns an action code into the code of its reverse.
     */
    int phone_v2_Interaction_event_location_hold = 212;
    int phone_v2_Interaction_event_location_live_transcription_window = 213;
    int phone_v2_Interaction_event_location_maximize = 214;
    int phone_v2_Interaction_event_location_meet = 215;
    int phone_v2_Interaction_event_location_minimize = 216;
    int phone_v2_Interaction_event_location_mute = 217;
    int phone_v2_Interaction_event_location_ransfer_contact_panel = 218;
    int phone_v2_Interaction_event_location_record = 219;
    int phone_v2_Interaction_event_location_select_transfer_feature = 220;
    int phone_v2_Interaction_event_location_starred_contact_transfer = 221;
    int phone_v2_Interaction_event_location_takeover = 222;
    int phone_v2_Interaction_event_location_text_input = 223;
    int phone_v2_Interaction_event_location_transfer = 224;
    int phone_v2_Interaction_event_location_transfer_toast = 225;
    int phone_v2_Interaction_event_location_unhold = 226;
    int phone_v2_Interaction_event_location_unmute = 227;
    int phone_v2_Interaction_event_location_voicemail_transfer = 228;
    int phone_v2_Interaction_event_location_whisper = 229;
    int phone_v2_Interaction_event_location_direct_number = 230;
    int phone_v2_Interaction_event_location_extension_number = 231;
    int phone_v2_Interaction_event_location_main_call_panel = 232;
    int phone_v2_Interaction_event_location_power_pack = 233;
    int phone_v2_Interaction_event_location_sms_body = 234;
    int phone_v2_Interaction_event_location_primary_list = 235;
    int phone_v2_Interaction_event_location_create = 236;
    int phone_v2_Interaction_event_location_save = 237;
    int phone_v2_Interaction_event_location_all = 238;
    int phone_v2_Interaction_event_location_missed = 239;
    int phone_v2_Interaction_event_location_recording = 240;
    int phone_v2_Interaction_event_location_recently_deleted = 241;
    int phone_v2_Interaction_event_location_choose_meeting = 242;
    int phone_v2_Interaction_event_location_shared_contact = 243;
    int phone_v2_Interaction_event_location_main_dial_panel = 244;
    int phone_v2_Interaction_event_location_contact_dropdown = 245;
    /**
     * Codes 246, 247 and 248 are a contiguous trio for updating, choosing an existing and adding a
     * new emergency address.
     */
    int phone_v2_Interaction_event_location_update_emergency_address = 246;
    int phone_v2_Interaction_event_location_add_existing_emergency_address = 247;
    int phone_v2_Interaction_event_location_add_new_emergency_address = 248;
    int phone_v2_Interaction_event_location_message = 249;
    int phone_v2_Interaction_event_location_main_panel = 250;
    int phone_v2_Interaction_event_location_sidebar = 251;
    int phone_v2_Interaction_event_location_shared = 252;
    int phone_v2_Interaction_event_location_speed_dial = 253;
    int phone_v2_Interaction_event_location_monitoring = 254;
    int phone_v2_Interaction_event_location_group_call = 255;
    int phone_v2_Interaction_event_location_unread = 256;
    int phone_v2_Interaction_event_location_follow_up = 257;
    int phone_v2_Interaction_event_location_contact_details = 258;
    /**
     * Codes 259 and 260 are separate phone_sdk entries, one carrying a trace suffix. A check for
     * the SDK entries should test both values.
     */
    int phone_v2_Interaction_event_location_phone_sdk_trace = 259;
    int phone_v2_Interaction_event_location_phone_sdk = 260;
    int phone_v2_Interaction_event_location_participant_info = 261;
    /**
     * The web_dashboard_v2 group spans 262 through 297, 36 codes. The eight downloads entries at
     * 268 to 275 form one contiguous run inside it.
     */
    int web_dashboard_v2_Interaction_event_location_ai_companion = 262;
    int web_dashboard_v2_Interaction_event_location_crc_managed_device = 263;
    int web_dashboard_v2_Interaction_event_location_crc_ports_usage = 264;
    int web_dashboard_v2_Interaction_event_location_customer_managed_key = 265;
    int web_dashboard_v2_Interaction_event_location_dashboard_system_health = 266;
    int web_dashboard_v2_Interaction_event_location_dashboard_usage_data = 267;
    int web_dashboard_v2_Interaction_event_location_downloads_ai_companion = 268;
    int web_dashboard_v2_Interaction_event_location_downloads_cmk = 269;
    int web_dashboard_v2_Interaction_event_location_downloads_crc = 270;
    int web_dashboard_v2_Interaction_event_location_downloads_dashboard = 271;
    int web_dashboard_v2_Interaction_event_location_downloads_meetings = 272;
    int web_dashboard_v2_Interaction_event_location_downloads_room = 273;
    int web_dashboard_v2_Interaction_event_location_downloads_teamchat = 274;
    int web_dashboard_v2_Interaction_event_location_downloads_webinars = 275;
    /**
     * In the meetings block each new page is followed at once by its old counterpart: live_new 276
     * and live_old 277, live_detail_new 278 and live_detail_old 279, and the same pattern for past
     * at 280 to 283. Here old equals new plus one.
     */
    int web_dashboard_v2_Interaction_event_location_meetings_live_new = 276;
    int web_dashboard_v2_Interaction_event_location_meetings_live_old = 277;
    int web_dashboard_v2_Interaction_event_location_meetings_live_detail_new = 278;
    int web_dashboard_v2_Interaction_event_location_meetings_live_detail_old = 279;
    int web_dashboard_v2_Interaction_event_location_meetings_past_new = 280;
    int web_dashboard_v2_Interaction_event_location_meetings_past_old = 281;
    int web_dashboard_v2_Interaction_event_location_meetings_past_detail_new = 282;
    int web_dashboard_v2_Interaction_event_location_meetings_past_detail_old = 283;
    int web_dashboard_v2_Interaction_event_location_rooms_health = 284;
    int web_dashboard_v2_Interaction_event_location_rooms_usage_adoption = 285;
    int web_dashboard_v2_Interaction_event_location_teamchat_usage_adoption = 286;
    int web_dashboard_v2_Interaction_event_location_teamchat_user_activities = 287;
    /**
     * The webinars block orders its codes differently from the meetings block: live_new 288,
     * live_detail_new 289, live_old 290, live_detail_old 291. Here old equals new plus two, so a
     * mapping built on the meetings offset of one would land on the wrong code.
     */
    int web_dashboard_v2_Interaction_event_location_webinars_live_new = 288;
    int web_dashboard_v2_Interaction_event_location_webinars_live_detail_new = 289;
    int web_dashboard_v2_Interaction_event_location_webinars_live_old = 290;
    int web_dashboard_v2_Interaction_event_location_webinars_live_detail_old = 291;
    int web_dashboard_v2_Interaction_event_location_webinars_past_new = 292;
    int web_dashboard_v2_Interaction_event_location_webinars_past_detail_new = 293;
    int web_dashboard_v2_Interaction_event_location_webinars_past_old = 294;
    int web_dashboard_v2_Interaction_event_location_webinars_past_detail_old = 295;
    int web_dashboard_v2_Interaction_event_location_whiteboard_usage_adoption = 296;
    /**
     * The overview code, 297, is the last dashboard entry. The webinar_v2 group begins directly
     * after it at 298.
     */
    int web_dashboard_v2_Interaction_event_location_dashboard_overview = 297;
    /**
     * The webinar_v2 group holds five codes, 298 through 302. The two schedule codes at 301 and
     * 302 are adjacent.
     */
    int webinar_v2_Interaction_event_location_add_production_studio_scene_button = 298;
    int webinar_v2_Interaction_event_location_add_link_button = 299;
    int webinar_v2_Interaction_event_location_add_document_button = 300;
    int webinar_v2_Interaction_event_location_schedule_webinar_button = 301;
    int webinar_v2_Interaction_event_location_schedule_webinar_dropdown = 302;
    /**
     * The whiteboard_v2 group spans 303 through 366, 64 codes. Most of its suffixes are single
     * words rather than names ending in _button.
     */
    int whiteboard_v2_Interaction_event_location_about = 303;
    int whiteboard_v2_Interaction_event_location_back = 304;
    int whiteboard_v2_Interaction_event_location_asana = 305;
    int whiteboard_v2_Interaction_event_location_card = 306;
    int whiteboard_v2_Interaction_event_location_board = 307;
    int whiteboard_v2_Interaction_event_location_azure = 308;
    int whiteboard_v2_Interaction_event_location_ai = 309;
    int whiteboard_v2_Interaction_event_location_chart = 310;
    int whiteboard_v2_Interaction_event_location_version = 311;
    int whiteboard_v2_Interaction_event_location_color = 312;
    int whiteboard_v2_Interaction_event_location_comment = 313;
    int whiteboard_v2_Interaction_event_location_connector = 314;
    int whiteboard_v2_Interaction_event_location_delete = 315;
    int whiteboard_v2_Interaction_event_location_embed = 316;
    int whiteboard_v2_Interaction_event_location_export = 317;
    int whiteboard_v2_Interaction_event_location_feedback = 318;
    int whiteboard_v2_Interaction_event_location_fill = 319;
    int whiteboard_v2_Interaction_event_location_find = 320;
    int whiteboard_v2_Interaction_event_location_follow_along = 321;
    int whiteboard_v2_Interaction_event_location_frame = 322;
    int whiteboard_v2_Interaction_event_location_google_drive = 323;
    int whiteboard_v2_Interaction_event_location_grab = 324;
    int whiteboard_v2_Interaction_event_location_image = 325;
    int whiteboard_v2_Interaction_event_location_jira = 326;
    int whiteboard_v2_Interaction_event_location_kanban = 327;
    int whiteboard_v2_Interaction_event_location_laser = 328;
    int whiteboard_v2_Interaction_event_location_line = 329;
    int whiteboard_v2_Interaction_event_location_lock = 330;
    int whiteboard_v2_Interaction_event_location_mindmap = 331;
    int whiteboard_v2_Interaction_event_location_minimap = 332;
    int whiteboard_v2_Interaction_event_location_more = 333;
    int whiteboard_v2_Interaction_event_location_misc = 334;
    int whiteboard_v2_Interaction_event_location_object = 335;
    int whiteboard_v2_Interaction_event_location_one_drive = 336;
    int whiteboard_v2_Interaction_event_location_open_in_browser = 337;
    int whiteboard_v2_Interaction_event_location_outline = 338;
    int whiteboard_v2_Interaction_event_location_page = 339;
    int whiteboard_v2_Interaction_event_location_pen = 340;
    int whiteboard_v2_Interaction_event_location_presentation = 341;
    /**
     * Redo is 342 and undo is 356. They are not adjacent, so a pair check has to list both values.
     */
    int whiteboard_v2_Interaction_event_location_redo = 342;
    int whiteboard_v2_Interaction_event_location_report = 343;
    int whiteboard_v2_Interaction_event_location_search_img = 344;
    int whiteboard_v2_Interaction_event_location_segs = 345;
    int whiteboard_v2_Interaction_event_location_shape = 346;
    int whiteboard_v2_Interaction_event_location_share = 347;
    int whiteboard_v2_Interaction_event_location_star = 348;
    int whiteboard_v2_Interaction_event_location_stickers = 349;
    int whiteboard_v2_Interaction_event_location_sticky = 350;
    int whiteboard_v2_Interaction_event_location_table = 351;
    int whiteboard_v2_Interaction_event_location_template = 352;
    int whiteboard_v2_Interaction_event_location_text = 353;
    int whiteboard_v2_Interaction_event_location_timer = 354;
    int whiteboard_v2_Interaction_event_location_toolkit = 355;
    int whiteboard_v2_Interaction_event_location_undo = 356;
    int whiteboard_v2_Interaction_event_location_upgrade = 357;
    int whiteboard_v2_Interaction_event_location_upload = 358;
    int whiteboard_v2_Interaction_event_location_view = 359;
    int whiteboard_v2_Interaction_event_location_vote = 360;
    int whiteboard_v2_Interaction_event_location_zoom = 361;
    int whiteboard_v2_Interaction_event_location_textbox = 362;
    /**
     * The obj code (363) is separate from object (335), and textbox (362) is separate from text
     * (353). Each short and long form must be matched on its own.
     */
    int whiteboard_v2_Interaction_event_location_obj = 363;
    int whiteboard_v2_Interaction_event_location_convert = 364;
    int whiteboard_v2_Interaction_event_location_sidebar = 365;
    int whiteboard_v2_Interaction_event_location_menu = 366;
    /**
     * The workforce_management_v2 group spans 367 through 425, 59 codes. Schedule editing fills
     * its lower part, from 367 to 389.
     */
    int workforce_management_v2_Interaction_event_location_schedules_table = 367;
    int workforce_management_v2_Interaction_event_location_table_row = 368;
    int workforce_management_v2_Interaction_event_location_table_row_context_menu = 369;
    int workforce_management_v2_Interaction_event_location_delete_schedule_confirmation_modal = 370;
    int workforce_management_v2_Interaction_event_location_create_schedule_modal = 371;
    int workforce_management_v2_Interaction_event_location_duplicate_schedule_modal = 372;
    int workforce_management_v2_Interaction_event_location_date_picker = 373;
    int workforce_management_v2_Interaction_event_location_timeline_date_nav = 374;
    int workforce_management_v2_Interaction_event_location_timeline_date_nav_arrows = 375;
    int workforce_management_v2_Interaction_event_location_schedules_page_header = 376;
    int workforce_management_v2_Interaction_event_location_unsaved_changes_modal = 377;
    int workforce_management_v2_Interaction_event_location_schedules_publish_modal = 378;
    int workforce_management_v2_Interaction_event_location_activities_accordion = 379;
    int workforce_management_v2_Interaction_event_location_add_activity_drawer = 380;
    int workforce_management_v2_Interaction_event_location_work_rules_violations_drawer = 381;
    int workforce_management_v2_Interaction_event_location_activities_accordion_settings = 382;
    int workforce_management_v2_Interaction_event_location_schedules_timeline = 383;
    int workforce_management_v2_Interaction_event_location_schedule_agent_context_menu = 384;
    int workforce_management_v2_Interaction_event_location_schedule_history_drawer = 385;
    int workforce_management_v2_Interaction_event_location_add_edit_activity_modal = 386;
    int workforce_management_v2_Interaction_event_location_delete_default_activity_modal = 387;
    int workforce_management_v2_Interaction_event_location_whats_new_feature_clips = 388;
    int workforce_management_v2_Interaction_event_location_feature_clip_modal = 389;
    int workforce_management_v2_Interaction_event_location_sidenav = 390;
    /**
     * Forecast codes run from 391 through 401. The four add_scheduling_group_forecast entries at
     * 396 to 399 are contiguous inside that run.
     */
    int workforce_management_v2_Interaction_event_location_forecast_navbar = 391;
    int workforce_management_v2_Interaction_event_location_forecast_listing_page_create_btn = 392;
    int workforce_management_v2_Interaction_event_location_forecast_listing_page_filter = 393;
    int workforce_management_v2_Interaction_event_location_setup_forecast_page_cta = 394;
    int workforce_management_v2_Interaction_event_location_new_ltf_confirmation_modal = 395;
    int workforce_management_v2_Interaction_event_location_add_scheduling_group_forecast_header = 396;
    int workforce_management_v2_Interaction_event_location_add_scheduling_group_forecast_modal_cta = 397;
    int workforce_management_v2_Interaction_event_location_add_scheduling_group_forecast_row_options = 398;
    int workforce_management_v2_Interaction_event_location_add_scheduling_group_forecast_footer_cta = 399;
    int workforce_management_v2_Interaction_event_location_view_forecast_page_header = 400;
    int workforce_management_v2_Interaction_event_location_edit_forecast_panel = 401;
    int workforce_management_v2_Interaction_event_location_rta_header_filter = 402;
    int workforce_management_v2_Interaction_event_location_agent_calendar = 403;
    /**
     * Agent request surfaces come in triples of table, drawer and cancel modal: out-of-office at
     * 404 to 406, schedule change at 407 to 409, and swap at 410 to 412. Within each triple the
     * drawer is the table code plus one and the modal is the table code plus two.
     */
    int workforce_management_v2_Interaction_event_location_agent_ooo_request_table = 404;
    int workforce_management_v2_Interaction_event_location_agent_ooo_request_drawer = 405;
    int workforce_management_v2_Interaction_event_location_agent_ooo_request_cancel_modal = 406;
    int workforce_management_v2_Interaction_event_location_agent_schedule_change_request_table = 407;
    int workforce_management_v2_Interaction_event_location_agent_schedule_change_request_drawer = 408;
    int workforce_management_v2_Interaction_event_location_agent_schedule_change_request_cancel_modal = 409;
    int workforce_management_v2_Interaction_event_location_agent_schedule_swap_request_table = 410;
    int workforce_management_v2_Interaction_event_location_agent_schedule_swap_request_drawer = 411;
    int workforce_management_v2_Interaction_event_location_agent_schedule_swap_request_cancel_modal = 412;
    /**
     * Supervisor surfaces come in pairs of table and drawer, from 413 to 420, with no cancel
     * modal. For example, the supervisor out-of-office table is 413 and its drawer is 414, while
     * the agent counterparts are 404 and 405.
     */
    int workforce_management_v2_Interaction_event_location_supervisor_ooo_request_table = 413;
    int workforce_management_v2_Interaction_event_location_supervisor_ooo_request_drawer = 414;
    int workforce_management_v2_Interaction_event_location_supervisor_schedule_change_request_table = 415;
    int workforce_management_v2_Interaction_event_location_supervisor_schedule_change_request_drawer = 416;
    int workforce_management_v2_Interaction_event_location_supervisor_schedule_swap_request_table = 417;
    int workforce_management_v2_Interaction_event_location_supervisor_schedule_swap_request_drawer = 418;
    int workforce_management_v2_Interaction_event_location_supervisor_automation_rules_table = 419;
    int workforce_management_v2_Interaction_event_location_supervisor_automation_rules_drawer = 420;
    int workforce_management_v2_Interaction_event_location_wfm = 421;
    int workforce_management_v2_Interaction_event_location_whats_new_released_page = 422;
    int workforce_management_v2_Interaction_event_location_whats_new_resources_page = 423;
    int workforce_management_v2_Interaction_event_location_schedule_generation_page = 424;
    int workforce_management_v2_Interaction_event_location_schedules_page = 425;
    /**
     * The billing group spans 426 through 432, seven codes. Its two cancel dialogs are adjacent at
     * 430 and 431.
     */
    int zoom_billing_v2_Interaction_event_location_plan_card = 426;
    int zoom_billing_v2_Interaction_event_location_coupon = 427;
    int zoom_billing_v2_Interaction_event_location_plan_summary = 428;
    int zoom_billing_v2_Interaction_event_location_manage_plan_dialog = 429;
    int zoom_billing_v2_Interaction_event_location_cancel_coupon_dialog = 430;
    int zoom_billing_v2_Interaction_event_location_cancel_please_note_dialog = 431;
    int zoom_billing_v2_Interaction_event_location_usage_base_cancel_page = 432;
    /**
     * The docs group spans 433 through 594. At 162 codes it is the largest group, about a quarter
     * of the 616 values from 0 to 615.
     */
    int zoom_docs_v2_Interaction_event_location_my_meeting_list = 433;
    int zoom_docs_v2_Interaction_event_location_my_meeting_list_detail = 434;
    int zoom_docs_v2_Interaction_event_location_summary_doc_share_flow = 435;
    int zoom_docs_v2_Interaction_event_location_summary_doc_creation_flow = 436;
    int zoom_docs_v2_Interaction_event_location_doc_page_reaction = 437;
    int zoom_docs_v2_Interaction_event_location_shared_folder_create_dialog = 438;
    int zoom_docs_v2_Interaction_event_location_shared_folder_homepage = 439;
    int zoom_docs_v2_Interaction_event_location_desktop_quick_create = 440;
    int zoom_docs_v2_Interaction_event_location_desktop_empty_placeholder = 441;
    int zoom_docs_v2_Interaction_event_location_desktop_file_toolbar = 442;
    int zoom_docs_v2_Interaction_event_location_doc_editor = 443;
    int zoom_docs_v2_Interaction_event_location_wiki_tree_item = 444;
    int zoom_docs_v2_Interaction_event_location_wiki_header = 445;
    int zoom_docs_v2_Interaction_event_location_wiki_sidebar = 446;
    int zoom_docs_v2_Interaction_event_location_wiki_title = 447;
    int zoom_docs_v2_Interaction_event_location_mobile_desktop_quick_create = 448;
    int zoom_docs_v2_Interaction_event_location_mobile_wiki_header = 449;
    int zoom_docs_v2_Interaction_event_location_mobile_wiki_sidebar = 450;
    int zoom_docs_v2_Interaction_event_location_docs_onboarding_window = 451;
    int zoom_docs_v2_Interaction_event_location_invite_collaborator_window = 452;
    int zoom_docs_v2_Interaction_event_location_docs_share_panel = 453;
    int zoom_docs_v2_Interaction_event_location_meeting_doc_share_window = 454;
    int zoom_docs_v2_Interaction_event_location_desktop_sidebar = 455;
    int zoom_docs_v2_Interaction_event_location_docs_ai_panel = 456;
    int zoom_docs_v2_Interaction_event_location_docs_toolbar = 457;
    int zoom_docs_v2_Interaction_event_location_docs_search_result_panel = 458;
    int zoom_docs_v2_Interaction_event_location_anonymous_meeting_ob_popup = 459;
    int zoom_docs_v2_Interaction_event_location_doc_menu = 460;
    int zoom_docs_v2_Interaction_event_location_doc_menu_page_options = 461;
    int zoom_docs_v2_Interaction_event_location_docs_header_info = 462;
    int zoom_docs_v2_Interaction_event_location_docs_info_dialog = 463;
    int zoom_docs_v2_Interaction_event_location_docs_homepage = 464;
    int zoom_docs_v2_Interaction_event_location_doc_comment = 465;
    int zoom_docs_v2_Interaction_event_location_recent_top_func_panel = 466;
    int zoom_docs_v2_Interaction_event_location_space_top_func_panel = 467;
    int zoom_docs_v2_Interaction_event_location_mobile_space_home_menu = 468;
    int zoom_docs_v2_Interaction_event_location_mobile_text_menu = 469;
    int zoom_docs_v2_Interaction_event_location_mobile_block_menu = 470;
    int zoom_docs_v2_Interaction_event_location_mobile_text_pop_menu = 471;
    int zoom_docs_v2_Interaction_event_location_docs_date_reminder_panel = 472;
    int zoom_docs_v2_Interaction_event_location_docs_templates_modal = 473;
    int zoom_docs_v2_Interaction_event_location_mydoc_top_func_panel = 474;
    /**
     * The wiki sidebar add-page codes 475 to 478 are contiguous, but the related add_table entry
     * sits at 561. A check for the whole add-page menu must include 561 as well as the 475 to 478
     * range.
     */
    int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_button = 475;
    int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_menu_add = 476;
    int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_menu_choose_template = 477;
    int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_menu_import = 478;
    /**
     * Codes 479 through 488 are ten contiguous template-preview buttons. A check for the preview
     * controls can use 479 <= v <= 488.
     */
    int zoom_docs_v2_Interaction_event_location_templ_preview_share_button = 479;
    int zoom_docs_v2_Interaction_event_location_templ_preview_copy_link_button = 480;
    int zoom_docs_v2_Interaction_event_location_templ_preview_star_button = 481;
    int zoom_docs_v2_Interaction_event_location_templ_preview_unstar_button = 482;
    int zoom_docs_v2_Interaction_event_location_templ_preview_open_button = 483;
    int zoom_docs_v2_Interaction_event_location_templ_preview_delete_button = 484;
    int zoom_docs_v2_Interaction_event_location_templ_preview_edit_button = 485;
    int zoom_docs_v2_Interaction_event_location_templ_preview_prev_button = 486;
    int zoom_docs_v2_Interaction_event_location_templ_preview_next_button = 487;
    int zoom_docs_v2_Interaction_event_location_templ_preview_use_button = 488;
    int zoom_docs_v2_Interaction_event_location_start_with_in_editor_aic = 489;
    int zoom_docs_v2_Interaction_event_location_start_with_in_editor_data_table = 490;
    int zoom_docs_v2_Interaction_event_location_start_with_in_editor_template = 491;
    /**
     * Datatable codes begin at 492 but are interleaved with other docs codes, for example
     * docs_slash to docs_navigator at 514 to 516, docs_avatar_menu at 524 and docs_tab at 557. No
     * single range therefore selects only datatable codes.
     */
    int zoom_docs_v2_Interaction_event_location_datatable_container = 492;
    int zoom_docs_v2_Interaction_event_location_datatable_row_setting = 493;
    int zoom_docs_v2_Interaction_event_location_datatable_column_setting = 494;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_add_row = 495;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_filter = 496;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_sort = 497;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_group = 498;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_hide = 499;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_gallery_settings = 500;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_timeline_settings = 501;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_search = 502;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_more = 503;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_add_chart = 504;
    int zoom_docs_v2_Interaction_event_location_datatable_row_hover = 505;
    int zoom_docs_v2_Interaction_event_location_datatable_table_end = 506;
    int zoom_docs_v2_Interaction_event_location_datatable_insert_before = 507;
    /**
     * This insert-after name holds 508. The similarly named datatable_insert_after at 562 is a
     * different int, so an event tagged with one never equals the other.
     */
    int zoom_docs_v2_Interaction_event_location_datatabale_insert_after = 508;
    int zoom_docs_v2_Interaction_event_location_datatable_duplicate = 509;
    int zoom_docs_v2_Interaction_event_location_datatable_column_hide = 510;
    int zoom_docs_v2_Interaction_event_location_datatable_detail = 511;
    int zoom_docs_v2_Interaction_event_location_datatable_row_left = 512;
    int zoom_docs_v2_Interaction_event_location_datatable_row_content = 513;
    int zoom_docs_v2_Interaction_event_location_docs_slash = 514;
    int zoom_docs_v2_Interaction_event_location_docs_block_handler = 515;
    int zoom_docs_v2_Interaction_event_location_docs_navigator = 516;
    int zoom_docs_v2_Interaction_event_location_datatable_add_view_menu = 517;
    int zoom_docs_v2_Interaction_event_location_datatable_double_click = 518;
    int zoom_docs_v2_Interaction_event_location_datatable_column_dropdown = 519;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_add_view = 520;
    int zoom_docs_v2_Interaction_event_location_datatable_form_preview = 521;
    int zoom_docs_v2_Interaction_event_location_datatable_form_share_page = 522;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_calendar_settings = 523;
    int zoom_docs_v2_Interaction_event_location_docs_avatar_menu = 524;
    int zoom_docs_v2_Interaction_event_location_datatable_card_before = 525;
    int zoom_docs_v2_Interaction_event_location_datatable_card_after = 526;
    int zoom_docs_v2_Interaction_event_location_datatable_gallery_before = 527;
    int zoom_docs_v2_Interaction_event_location_datatable_gallery_after = 528;
    int zoom_docs_v2_Interaction_event_location_datatable_detail_duplicate = 529;
    int zoom_docs_v2_Interaction_event_location_datatable_group_header = 530;
    int zoom_docs_v2_Interaction_event_location_datatable_board_tail = 531;
    int zoom_docs_v2_Interaction_event_location_datatable_calendar = 532;
    int zoom_docs_v2_Interaction_event_location_datatable_board_before = 533;
    int zoom_docs_v2_Interaction_event_location_datatable_board_after = 534;
    int zoom_docs_v2_Interaction_event_location_datatable_group_end = 535;
    int zoom_docs_v2_Interaction_event_location_datatable_gallery_end = 536;
    int zoom_docs_v2_Interaction_event_location_datatable_board_header = 537;
    int zoom_docs_v2_Interaction_event_location_datatable_timeline = 538;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar = 539;
    int zoom_docs_v2_Interaction_event_location_datatable_view_tab = 540;
    /**
     * Question codes 541 to 546 and form-question codes 551 to 556 are two separate runs with
     * parallel suffixes. The form run adds a context_menu entry (554), which the first run does
     * not have.
     */
    int zoom_docs_v2_Interaction_event_location_datatable_question_add = 541;
    int zoom_docs_v2_Interaction_event_location_datatable_question_remove = 542;
    int zoom_docs_v2_Interaction_event_location_datatable_question_edit = 543;
    int zoom_docs_v2_Interaction_event_location_datatable_question_duplicate = 544;
    int zoom_docs_v2_Interaction_event_location_datatable_question_type = 545;
    int zoom_docs_v2_Interaction_event_location_datatable_question_setting_panel = 546;
    int zoom_docs_v2_Interaction_event_location_datatable_form_share_invite = 547;
    int zoom_docs_v2_Interaction_event_location_datatable_form_share_access = 548;
    int zoom_docs_v2_Interaction_event_location_datatable_form_share_alert = 549;
    int zoom_docs_v2_Interaction_event_location_datatable_form_share_copy_link = 550;
    int zoom_docs_v2_Interaction_event_location_datatable_form_question_add = 551;
    int zoom_docs_v2_Interaction_event_location_datatable_form_question_duplicate = 552;
    int zoom_docs_v2_Interaction_event_location_datatable_form_question_remove = 553;
    int zoom_docs_v2_Interaction_event_location_datatable_form_question_context_menu = 554;
    int zoom_docs_v2_Interaction_event_location_datatable_form_question_type = 555;
    int zoom_docs_v2_Interaction_event_location_datatable_form_setting_panel = 556;
    int zoom_docs_v2_Interaction_event_location_docs_tab = 557;
    int zoom_docs_v2_Interaction_event_location_templates_tab = 558;
    int zoom_docs_v2_Interaction_event_location_permission_setting_window = 559;
    int zoom_docs_v2_Interaction_event_location_templates_preview_window = 560;
    int zoom_docs_v2_Interaction_event_location_wiki_sidebar_add_page_menu_add_table = 561;
    int zoom_docs_v2_Interaction_event_location_datatable_insert_after = 562;
    int zoom_docs_v2_Interaction_event_location_doc_mobile = 563;
    int zoom_docs_v2_Interaction_event_location_docs_paste = 564;
    int zoom_docs_v2_Interaction_event_location_datatable_detail_contextmenu = 565;
    int zoom_docs_v2_Interaction_event_location_datatable_view_contextmenu = 566;
    int zoom_docs_v2_Interaction_event_location_datatable_drag_drop = 567;
    int zoom_docs_v2_Interaction_event_location_datatable_view_button = 568;
    int zoom_docs_v2_Interaction_event_location_datatable_view_editor = 569;
    int zoom_docs_v2_Interaction_event_location_datatable_detail_editor = 570;
    /**
     * Toolbar_condition (571) and toolbar_conditionalformatting (573) are separate codes. The
     * docs_mobile_toolbar entry at 572 sits between them.
     */
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_condition = 571;
    int zoom_docs_v2_Interaction_event_location_docs_mobile_toolbar = 572;
    int zoom_docs_v2_Interaction_event_location_datatable_toolbar_conditionalformatting = 573;
    int zoom_docs_v2_Interaction_event_location_recent_list = 574;
    int zoom_docs_v2_Interaction_event_location_mydoc_list = 575;
    int zoom_docs_v2_Interaction_event_location_sharedwithme_list = 576;
    int zoom_docs_v2_Interaction_event_location_starred_list = 577;
    int zoom_docs_v2_Interaction_event_location_space_list = 578;
    int zoom_docs_v2_Interaction_event_location_wiki_content = 579;
    int zoom_docs_v2_Interaction_event_location_zoom_doc_view = 580;
    int zoom_docs_v2_Interaction_event_location_doc_container = 581;
    int zoom_docs_v2_Interaction_event_location_editor_home_page = 582;
    int zoom_docs_v2_Interaction_event_location_notification_panel = 583;
    int zoom_docs_v2_Interaction_event_location_notification_panel_list = 584;
    int zoom_docs_v2_Interaction_event_location_presentation_toolbar = 585;
    int zoom_docs_v2_Interaction_event_location_doc_header = 586;
    /**
     * The drive entries, from 587 through 594, are the last docs codes. The space group starts at
     * 595 right after them.
     */
    int zoom_docs_v2_Interaction_event_location_drive_homepage = 587;
    int zoom_docs_v2_Interaction_event_location_drive_desktop_sidebar = 588;
    int zoom_docs_v2_Interaction_event_location_myfiles_list = 589;
    int zoom_docs_v2_Interaction_event_location_drive_shared_folder_list = 590;
    int zoom_docs_v2_Interaction_event_location_drive_shared_folder_setting = 591;
    int zoom_docs_v2_Interaction_event_location_drive_top_create_btn = 592;
    int zoom_docs_v2_Interaction_event_location_empty_shared_folder_create_btn = 593;
    int zoom_docs_v2_Interaction_event_location_empty_folder_create_btn = 594;
    /**
     * The space group holds four codes, 595 through 598.
     */
    int zoom_space_v2_Interaction_event_location_account = 595;
    int zoom_space_v2_Interaction_event_location_location = 596;
    int zoom_space_v2_Interaction_event_location_room = 597;
    int zoom_space_v2_Interaction_event_location_main_panel_page = 598;
    /**
     * The zcc group spans 599 through 613, 15 codes. The session start and end buttons come first,
     * at 599 and 600.
     */
    int zoom_zcc_v2_Interaction_event_location_start_session_btn = 599;
    int zoom_zcc_v2_Interaction_event_location_end_session_btn = 600;
    int zoom_zcc_v2_Interaction_event_location_status_switch_menu = 601;
    int zoom_zcc_v2_Interaction_event_location_queue_switch = 602;
    int zoom_zcc_v2_Interaction_event_location_engagement_tab_header = 603;
    int zoom_zcc_v2_Interaction_event_location_profile_tab_header = 604;
    int zoom_zcc_v2_Interaction_event_location_detail_tab_header = 605;
    int zoom_zcc_v2_Interaction_event_location_addnote_btn = 606;
    int zoom_zcc_v2_Interaction_event_location_popup_panel_editnote_btn = 607;
    int zoom_zcc_v2_Interaction_event_location_popup_panel_deletenote_btn = 608;
    int zoom_zcc_v2_Interaction_event_location_dispostion_select_box = 609;
    int zoom_zcc_v2_Interaction_event_location_close_wrapup_btn = 610;
    int zoom_zcc_v2_Interaction_event_location_new_voice_call_btn = 611;
    int zoom_zcc_v2_Interaction_event_location_video_bottom_bar = 612;
    int zoom_zcc_v2_Interaction_event_location_video_menu_audio_settings = 613;
    /**
     * This is the highest real location code. A new code appended after it would take 615, the
     * value max_value_ holds now.
     */
    int zva_v2_Interaction_event_location_add_chatbot_button = 614;
    /**
     * One past the last real code, so it names no location. The 615 codes from 0 to 614 fit in an
     * array of this length, and a value v is in the set when 0 <= v < 615. Appending a code means
     * giving it 615 and raising this bound to 616. Inserting anywhere else shifts every later
     * number, and since the values are inlined, callers must be recompiled and any number saved
     * earlier would read as a different name.
     */
    int Interaction_event_location_max_value_ = 615;
}
