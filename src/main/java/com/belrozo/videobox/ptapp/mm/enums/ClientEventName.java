/*
 * Gives each kind of client interaction event a fixed int identifier, collected as constants on an
 * interface with no methods and no state. A class can name the values as ClientEventName.x or
 * implement the interface to use them unqualified. The values run from 0 to 514 with no gap or
 * repeat: 0 marks an event that was never set, 514 lies one past the highest real event, and the
 * 513 values between name distinct events. Interface fields are implicitly public, static and
 * final, and every initializer here is an int literal. That makes each one a compile-time constant
 * that javac copies into the code that reads it, so a changed number reaches other classes only
 * when they are recompiled.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/**
 * The identifiers are plain ints rather than an enum type. The compiler therefore accepts any int
 * where one of these is expected, and nothing in this type checks that a number lies between 0 and
 * 514. Code that receives an event number from elsewhere has to apply that range itself if it
 * needs it.
 */
public interface ClientEventName {
   /**
    * Zero is the value Java gives an int field or array element that has not been assigned, so an
    * event number that was never filled in reads as this constant. A test of the form value > 0 &&
    * value < 514 accepts only real events: 1 passes, while 0 and 514 fail.
    */
   int client_ClientInteract_event_name_not_set_ = 0;
   /**
    * From here to 435, each constant is one more than the one declared before it, so declaration
    * order and numeric order agree. The constant declared k places after the unset value therefore
    * equals k; for example, the tenth after it is away, with value 10.
    */
   int client_ClientInteract_event_name_about_zoom = 1;
   int client_ClientInteract_event_name_add = 2;
   int client_ClientInteract_event_name_add_image = 3;
   int client_ClientInteract_event_name_add_members = 4;
   int client_ClientInteract_event_name_add_video = 5;
   int client_ClientInteract_event_name_apps = 6;
   int client_ClientInteract_event_name_apps_tab = 7;
   int client_ClientInteract_event_name_available = 8;
   int client_ClientInteract_event_name_avatars = 9;
   int client_ClientInteract_event_name_away = 10;
   int client_ClientInteract_event_name_back_in_chat = 11;
   int client_ClientInteract_event_name_back_to_meeting = 12;
   int client_ClientInteract_event_name_blind_transfer = 13;
   int client_ClientInteract_event_name_block_contact = 14;
   int client_ClientInteract_event_name_calendar_side_bar = 15;
   int client_ClientInteract_event_name_calendar = 16;
   int client_ClientInteract_event_name_calendar_tab = 17;
   /**
    * These two differ by one, with off as the lower value (18) and on as the higher (19). The same
    * off-then-on spacing appears at 106 and 107. It is reversed further down, where
    * personalized_audio_on is 419 and personalized_audio_off is 420, so no single formula maps a
    * boolean onto every on/off pair.
    */
   int client_ClientInteract_event_name_call_queue_off = 18;
   int client_ClientInteract_event_name_call_queue_on = 19;
   int client_ClientInteract_event_name_cancel = 20;
   int client_ClientInteract_event_name_change_avatars = 21;
   int client_ClientInteract_event_name_change_lip_color = 22;
   int client_ClientInteract_event_name_change_lip_opacity = 23;
   int client_ClientInteract_event_name_change_moustache_beard_color = 24;
   int client_ClientInteract_event_name_change_moustache_beard_opacity = 25;
   int client_ClientInteract_event_name_change_moustache_beard_shape = 26;
   /**
    * The three change_tab_prompt values are 27 clicked, 28 closed and 29 displayed. Later triples
    * for the same kind of screen put displayed first, as inmeeting_dialog does with 161, 162 and
    * 163. Code that derives clicked or closed by adding an offset to displayed gets the wrong
    * result for this group.
    */
   int client_ClientInteract_event_name_change_tab_prompt_clicked = 27;
   int client_ClientInteract_event_name_change_tab_prompt_closed = 28;
   int client_ClientInteract_event_name_change_tab_prompt_displayed = 29;
   int client_ClientInteract_event_name_change_video_filters = 30;
   int client_ClientInteract_event_name_change_virtual_background = 31;
   int client_ClientInteract_event_name_channel_details = 32;
   int client_ClientInteract_event_name_channels = 33;
   int client_ClientInteract_event_name_chat = 34;
   int client_ClientInteract_event_name_chat_tab = 35;
   int client_ClientInteract_event_name_check_for_updates = 36;
   int client_ClientInteract_event_name_clear_chat_history = 37;
   /**
    * Generic actions such as close (38), cancel (20) and save (236) are separate values from the
    * later click-specific ones: cancel_clicked is 257 and save_clicked is 258. A handler that
    * matches on one of them does not see events recorded under the other.
    */
   int client_ClientInteract_event_name_close = 38;
   int client_ClientInteract_event_name_confirm = 39;
   int client_ClientInteract_event_name_contact_center = 40;
   int client_ClientInteract_event_name_contact_details = 41;
   int client_ClientInteract_event_name_contacts = 42;
   int client_ClientInteract_event_name_contacts_tab = 43;
   int client_ClientInteract_event_name_copy_invitation = 44;
   int client_ClientInteract_event_name_copy_link_to_channel = 45;
   int client_ClientInteract_event_name_copy_to_group = 46;
   int client_ClientInteract_event_name_create_contact_group = 47;
   int client_ClientInteract_event_name_create_iphone_contact = 48;
   int client_ClientInteract_event_name_custom = 49;
   int client_ClientInteract_event_name_delete_contact = 50;
   int client_ClientInteract_event_name_delete_meeting = 51;
   int client_ClientInteract_event_name_display_note = 52;
   int client_ClientInteract_event_name_dnd = 53;
   int client_ClientInteract_event_name_edit = 54;
   int client_ClientInteract_event_name_edit_invitation = 55;
   int client_ClientInteract_event_name_email = 56;
   int client_ClientInteract_event_name_email_tab = 57;
   int client_ClientInteract_event_name_forward_in_chat = 58;
   int client_ClientInteract_event_name_general = 59;
   int client_ClientInteract_event_name_great = 60;
   int client_ClientInteract_event_name_had_issues = 61;
   int client_ClientInteract_event_name_help_center = 62;
   int client_ClientInteract_event_name_hide = 63;
   int client_ClientInteract_event_name_history_tab = 64;
   int client_ClientInteract_event_name_home = 65;
   int client_ClientInteract_event_name_home_tab = 66;
   int client_ClientInteract_event_name_input_text = 67;
   int client_ClientInteract_event_name_invite_to_meeting = 68;
   int client_ClientInteract_event_name_join = 69;
   int client_ClientInteract_event_name_join_channel = 70;
   int client_ClientInteract_event_name_join_from_room = 71;
   int client_ClientInteract_event_name_join_meeting = 72;
   int client_ClientInteract_event_name_join_tab = 73;
   int client_ClientInteract_event_name_leave_channel = 74;
   int client_ClientInteract_event_name_manage_apps = 75;
   int client_ClientInteract_event_name_meetings = 76;
   int client_ClientInteract_event_name_meeting_displayed = 77;
   int client_ClientInteract_event_name_meetings_tab = 78;
   int client_ClientInteract_event_name_minimize = 79;
   int client_ClientInteract_event_name_more_tab_banner_displayed = 80;
   /**
    * The monthly and annual values here are 81 and 82. The later pairs
    * monthly_tab_clicked/annual_tab_clicked (406/407) and monthly_clicked/annual_clicked (410/411)
    * keep the same order, so in all three pairs the annual value is the monthly value plus one.
    */
   int client_ClientInteract_event_name_monthly_plan_selected = 81;
   int client_ClientInteract_event_name_annual_plan_selected = 82;
   int client_ClientInteract_event_name_more = 83;
   int client_ClientInteract_event_name_mute = 84;
   int client_ClientInteract_event_name_name_number = 85;
   int client_ClientInteract_event_name_new_group = 86;
   int client_ClientInteract_event_name_new_meeting = 87;
   int client_ClientInteract_event_name_new_meeting_tab = 88;
   int client_ClientInteract_event_name_notify_when_available = 89;
   int client_ClientInteract_event_name_off = 90;
   int client_ClientInteract_event_name_office = 91;
   int client_ClientInteract_event_name_pair_zoom_room = 92;
   int client_ClientInteract_event_name_personal_note = 93;
   int client_ClientInteract_event_name_plan_messaging_screen_displayed = 94;
   int client_ClientInteract_event_name_phone = 95;
   int client_ClientInteract_event_name_phone_call = 96;
   int client_ClientInteract_event_name_phone_tab = 97;
   int client_ClientInteract_event_name_play = 98;
   int client_ClientInteract_event_name_play_greeting = 99;
   int client_ClientInteract_event_name_portrait_view = 100;
   int client_ClientInteract_event_name_press_1 = 101;
   int client_ClientInteract_event_name_preferences = 102;
   int client_ClientInteract_event_name_profile_tab = 103;
   int client_ClientInteract_event_name_pstn_calls = 104;
   int client_ClientInteract_event_name_push_notifications = 105;
   /**
    * This pair repeats the off-then-on spacing of call_queue_off and call_queue_on, at 106 and
    * 107. It is still a separate pair of values, so code watching 18 and 19 does not see these.
    */
   int client_ClientInteract_event_name_receive_queue_calls_off = 106;
   int client_ClientInteract_event_name_receive_queue_calls_on = 107;
   int client_ClientInteract_event_name_refresh = 108;
   int client_ClientInteract_event_name_remote = 109;
   int client_ClientInteract_event_name_remove = 110;
   int client_ClientInteract_event_name_remove_note = 111;
   int client_ClientInteract_event_name_reply = 112;
   int client_ClientInteract_event_name_report_problem = 113;
   int client_ClientInteract_event_name_reset = 114;
   int client_ClientInteract_event_name_reset_to_default = 115;
   int client_ClientInteract_event_name_rotate = 116;
   int client_ClientInteract_event_name_schedule_meeting = 117;
   /**
    * This closed value is 118, while the displayed and clicked values for the same banner are 159
    * and 160. Related events are therefore not always adjacent, and a single numeric range such as
    * 159 to 160 misses the closed case.
    */
   int client_ClientInteract_event_name_schedule_meeting_banner_closed = 118;
   int client_ClientInteract_event_name_schedule_tab = 119;
   int client_ClientInteract_event_name_search_bar = 120;
   int client_ClientInteract_event_name_settings = 121;
   int client_ClientInteract_event_name_settings_tab = 122;
   int client_ClientInteract_event_name_share_screen = 123;
   int client_ClientInteract_event_name_share_screen_tab = 124;
   int client_ClientInteract_event_name_show = 125;
   int client_ClientInteract_event_name_show_unread_count = 126;
   /**
    * sign_out is 127. The account-menu variants further down use other values:
    * sign_out_button_clicked 305, sign_out_clicked 306, sign_out_account_clicked 300. Each is a
    * distinct event, and matching one never matches another.
    */
   int client_ClientInteract_event_name_sign_out = 127;
   int client_ClientInteract_event_name_sms = 128;
   int client_ClientInteract_event_name_start = 129;
   int client_ClientInteract_event_name_start_forward_calls = 130;
   int client_ClientInteract_event_name_start_meeting = 131;
   int client_ClientInteract_event_name_studio_effects = 132;
   int client_ClientInteract_event_name_switch_account = 133;
   int client_ClientInteract_event_name_team_chat = 134;
   int client_ClientInteract_event_name_time_limit = 135;
   int client_ClientInteract_event_name_try_pro_plan = 136;
   int client_ClientInteract_event_name_try_top_features = 137;
   int client_ClientInteract_event_name_turn_off = 138;
   int client_ClientInteract_event_name_upgrade_to_pro = 139;
   int client_ClientInteract_event_name_unshow_unread_count = 140;
   int client_ClientInteract_event_name_unstar = 141;
   int client_ClientInteract_event_name_video_filters = 142;
   int client_ClientInteract_event_name_view = 143;
   int client_ClientInteract_event_name_view_messages = 144;
   int client_ClientInteract_event_name_view_tab = 145;
   int client_ClientInteract_event_name_virtual_backgrounds = 146;
   int client_ClientInteract_event_name_voicemail_transfer = 147;
   int client_ClientInteract_event_name_voicemail_videomail = 148;
   int client_ClientInteract_event_name_warm_transfer = 149;
   int client_ClientInteract_event_name_web_profile = 150;
   int client_ClientInteract_event_name_whiteboard = 151;
   int client_ClientInteract_event_name_whiteboard_tab = 152;
   int client_ClientInteract_event_name_zoom_iq = 153;
   /**
    * These three values, 154 displayed, 155 clicked and 156 closed, are consecutive. The settings
    * top banner that follows has only displayed (157) and clicked (158), with no closed value, so
    * a lookup that assumes every banner has three entries finds nothing for it.
    */
   int client_ClientInteract_event_name_inclient_banner_displayed = 154;
   int client_ClientInteract_event_name_inclient_banner_clicked = 155;
   int client_ClientInteract_event_name_inclient_banner_closed = 156;
   int client_ClientInteract_event_name_settings_top_banner_displayed = 157;
   int client_ClientInteract_event_name_settings_top_banner_clicked = 158;
   /**
    * Displayed is 159 and clicked is 160, so here clicked is displayed plus one. The matching
    * closed value is the earlier 118, not 161; 161 belongs to inmeeting_dialog_displayed.
    */
   int client_ClientInteract_event_name_schedule_meeting_banner_displayed = 159;
   int client_ClientInteract_event_name_schedule_meeting_banner_clicked = 160;
   int client_ClientInteract_event_name_inmeeting_dialog_displayed = 161;
   int client_ClientInteract_event_name_inmeeting_dialog_clicked = 162;
   int client_ClientInteract_event_name_inmeeting_dialog_closed = 163;
   /**
    * Clicked comes first at 164, then displayed at 165 and closed at 166. This is the opposite
    * order to the inmeeting_dialog triple just above, where displayed is 161 and clicked is 162,
    * so displayed plus one is clicked there but closed here.
    */
   int client_ClientInteract_event_name_post_schedule_meeting_prompt_clicked = 164;
   int client_ClientInteract_event_name_post_schedule_meeting_prompt_displayed = 165;
   int client_ClientInteract_event_name_post_schedule_meeting_prompt_closed = 166;
   /**
    * The postmeeting_dialog triple is 167, 168 and 169 in displayed, clicked, closed order. The
    * sign-up and sign-in events for the same dialog sit separately at 237 to 240.
    */
   int client_ClientInteract_event_name_postmeeting_dialog_displayed = 167;
   int client_ClientInteract_event_name_postmeeting_dialog_clicked = 168;
   int client_ClientInteract_event_name_postmeeting_dialog_closed = 169;
   int client_ClientInteract_event_name_profile_menu_banner_displayed = 170;
   int client_ClientInteract_event_name_profile_menu_banner_clicked = 171;
   int client_ClientInteract_event_name_camera = 172;
   int client_ClientInteract_event_name_original_ratio = 173;
   int client_ClientInteract_event_name_hd = 174;
   int client_ClientInteract_event_name_mirror_my_video = 175;
   int client_ClientInteract_event_name_touch_up_my_appearance = 176;
   int client_ClientInteract_event_name_touch_up_my_appearance_value = 177;
   int client_ClientInteract_event_name_adjust_for_low_light = 178;
   int client_ClientInteract_event_name_adjust_for_low_light_options = 179;
   int client_ClientInteract_event_name_when_my_video_is_off = 180;
   int client_ClientInteract_event_name_always_display_participant_name_on_their_videos = 181;
   int client_ClientInteract_event_name_hide_non_video_participants = 182;
   int client_ClientInteract_event_name_maximum_pariticipants_displayed_per_screen_in_gallery_view = 183;
   int client_ClientInteract_event_name_advanced = 184;
   int client_ClientInteract_event_name_hide_self_view = 185;
   int client_ClientInteract_event_name_mic_options = 186;
   int client_ClientInteract_event_name_speaker_options = 187;
   int client_ClientInteract_event_name_test_mic = 188;
   int client_ClientInteract_event_name_test_speaker = 189;
   int client_ClientInteract_event_name_use_separate_audio_device_to_play_ringtone_simultaneously = 190;
   int client_ClientInteract_event_name_sync_buttons_on_headset = 191;
   int client_ClientInteract_event_name_window_size_when_screen_sharing = 192;
   int client_ClientInteract_event_name_share_applications = 193;
   int client_ClientInteract_event_name_when_i_share_directly_to_a_zoom_room = 194;
   int client_ClientInteract_event_name_welcome_page_displayed = 195;
   int client_ClientInteract_event_name_join_a_meeting_entry = 196;
   int client_ClientInteract_event_name_sign_in_entry = 197;
   int client_ClientInteract_event_name_sign_in_page_displayed = 198;
   /**
    * Among the sign-in and sign-up entries, the three provider-specific pairs are spaced ten
    * apart: 204 and 214, 205 and 215, 206 and 216. The email pair does not follow that spacing,
    * with email_sign_in at 199 and email_sign_up at 213, a difference of 14.
    */
   int client_ClientInteract_event_name_email_sign_in = 199;
   int client_ClientInteract_event_name_sign_up_entry = 200;
   int client_ClientInteract_event_name_change_zoom_cloud = 201;
   int client_ClientInteract_event_name_forgot_password = 202;
   int client_ClientInteract_event_name_sso_entry = 203;
   int client_ClientInteract_event_name_apple_sign_in_entry = 204;
   int client_ClientInteract_event_name_google_sign_in_entry = 205;
   int client_ClientInteract_event_name_facebook_sign_in_entry = 206;
   int client_ClientInteract_event_name_screen_displayed_home_tab = 207;
   int client_ClientInteract_event_name_join_a_meeting_modal_displayed = 208;
   int client_ClientInteract_event_name_age_verification_page_displayed = 209;
   int client_ClientInteract_event_name_verify_age = 210;
   int client_ClientInteract_event_name_age_not_allowed_page_displayed = 211;
   int client_ClientInteract_event_name_sign_up_page_displayed = 212;
   int client_ClientInteract_event_name_email_sign_up = 213;
   int client_ClientInteract_event_name_apple_sign_up_entry = 214;
   int client_ClientInteract_event_name_google_sign_up_entry = 215;
   int client_ClientInteract_event_name_facebook_sign_up_entry = 216;
   int client_ClientInteract_event_name_verify_email = 217;
   int client_ClientInteract_event_name_open_gmail = 218;
   int client_ClientInteract_event_name_open_outlook = 219;
   int client_ClientInteract_event_name_resend_code = 220;
   /**
    * The four notification-click values 226 to 229 are followed directly by the filter values 230
    * to 235. This ends with all at 235, so a range of 230 through 235 covers the filters and none
    * of the click events.
    */
   int client_ClientInteract_event_name_activation_page_displayed = 221;
   int client_ClientInteract_event_name_activate = 222;
   int client_ClientInteract_event_name_edu_activate = 223;
   int client_ClientInteract_event_name_email_verification_page_displayed = 224;
   int client_ClientInteract_event_name_activity_center_initiate = 225;
   int client_ClientInteract_event_name_chat_notification_clicked = 226;
   int client_ClientInteract_event_name_phone_notification_clicked = 227;
   int client_ClientInteract_event_name_meetings_notification_clicked = 228;
   int client_ClientInteract_event_name_whiteboard_notification_clicked = 229;
   int client_ClientInteract_event_name_direct_messages = 230;
   int client_ClientInteract_event_name_mentions = 231;
   int client_ClientInteract_event_name_missed_calls = 232;
   int client_ClientInteract_event_name_voicemails = 233;
   int client_ClientInteract_event_name_unread = 234;
   int client_ClientInteract_event_name_all = 235;
   /**
    * The inclient_dialog values split the click into primary (242) and secondary (243) variants.
    * Together with displayed (241) and closed (244), these four values are consecutive.
    */
   int client_ClientInteract_event_name_save = 236;
   int client_ClientInteract_event_name_postmeeting_dialog_signup_page_displayed = 237;
   int client_ClientInteract_event_name_postmeeting_dialog_signup_closed = 238;
   int client_ClientInteract_event_name_postmeeting_dialog_sign_up_clicked = 239;
   int client_ClientInteract_event_name_postmeeting_dialog_sign_in_clicked = 240;
   int client_ClientInteract_event_name_inclient_dialog_displayed = 241;
   int client_ClientInteract_event_name_inclient_dialog_clicked_primary = 242;
   int client_ClientInteract_event_name_inclient_dialog_clicked_secondary = 243;
   int client_ClientInteract_event_name_inclient_dialog_closed = 244;
   int client_ClientInteract_event_name_instructions_onboarding_page_displayed = 245;
   int client_ClientInteract_event_name_get_started_clicked = 246;
   int client_ClientInteract_event_name_notifications_onboarding_page_displayed = 247;
   int client_ClientInteract_event_name_back_clicked = 248;
   int client_ClientInteract_event_name_manage_notifications_clicked = 249;
   int client_ClientInteract_event_name_skip_clicked = 250;
   int client_ClientInteract_event_name_next_clicked = 251;
   int client_ClientInteract_event_name_profile_onboarding_page_displayed = 252;
   int client_ClientInteract_event_name_add_profile_picture_clicked = 253;
   int client_ClientInteract_event_name_update_display_name = 254;
   int client_ClientInteract_event_name_edit_profile_page_displayed = 255;
   int client_ClientInteract_event_name_change_profile_clicked = 256;
   /**
    * cancel_clicked (257) and save_clicked (258) are adjacent here. They are distinct from the
    * generic cancel (20) and save (236) declared earlier.
    */
   int client_ClientInteract_event_name_cancel_clicked = 257;
   int client_ClientInteract_event_name_save_clicked = 258;
   int client_ClientInteract_event_name_edit_profile_picture_clicked = 259;
   int client_ClientInteract_event_name_calendar_onboarding_page_displayed = 260;
   int client_ClientInteract_event_name_connect_google_clicked = 261;
   int client_ClientInteract_event_name_connect_microsoft_clicked = 262;
   int client_ClientInteract_event_name_calendar_onboarding_complete_page_displayed = 263;
   int client_ClientInteract_event_name_congratulations_onboarding_page_clicked = 264;
   int client_ClientInteract_event_name_lets_go_clicked = 265;
   int client_ClientInteract_event_name_mkt_push_notifcation_clicked = 266;
   int client_ClientInteract_event_name_pro_upgrade_onboarding_page_displayed = 267;
   int client_ClientInteract_event_name_pro_upgrade_onboarding_continue_clicked = 268;
   int client_ClientInteract_event_name_pro_upgrade_onboarding_not_now_clicked = 269;
   int client_ClientInteract_event_name_reactivation_prompt_page_displayed = 270;
   int client_ClientInteract_event_name_reactivation_prompt_clicked = 271;
   int client_ClientInteract_event_name_reactivation_prompt_closed = 272;
   int client_ClientInteract_event_name_switch_to_annual_prompt_page_displayed = 273;
   int client_ClientInteract_event_name_switch_to_annual_prompt_clicked = 274;
   int client_ClientInteract_event_name_switch_to_annual_prompt_closed = 275;
   int client_ClientInteract_event_name_notification_priming_page_displayed = 276;
   int client_ClientInteract_event_name_notification_priming_continue_clicked = 277;
   int client_ClientInteract_event_name_notification_priming_not_now_clicked = 278;
   int client_ClientInteract_event_name_notification_request_page_displayed = 279;
   int client_ClientInteract_event_name_notification_request_allow_clicked = 280;
   int client_ClientInteract_event_name_notification_request_denied_clicked = 281;
   int client_ClientInteract_event_name_calendar_onboarding_continue_clicked = 282;
   int client_ClientInteract_event_name_calendar_onboarding_not_now_clicked = 283;
   int client_ClientInteract_event_name_calendar_request_page_displayed = 284;
   int client_ClientInteract_event_name_calendar_request_allow_clicked = 285;
   int client_ClientInteract_event_name_calendar_request_denied_clicked = 286;
   int client_ClientInteract_event_name_calendar_onboarding_complete_continue_clicked = 287;
   int client_ClientInteract_event_name_biometric_sign_in_priming_page_displayed = 288;
   int client_ClientInteract_event_name_biometric_sign_in_priming_continue_clicked = 289;
   int client_ClientInteract_event_name_biometric_sign_in_request_page_displayed = 290;
   int client_ClientInteract_event_name_biometric_sign_in_request_allow_clicked = 291;
   int client_ClientInteract_event_name_biometric_sign_in_request_denied_clicked = 292;
   int client_ClientInteract_event_name_profile_onboarding_continue_clicked = 293;
   int client_ClientInteract_event_name_profile_onboarding_not_now_clicked = 294;
   int client_ClientInteract_event_name_profile_onboarding_upload_photo_clicked = 295;
   /**
    * The sign-out-of-all-accounts flow takes three consecutive values: clicked 301, confirmed 302
    * and cancelled 303. A confirmation step therefore reports a different number depending on
    * which choice was made, and neither equals the initial click.
    */
   int client_ClientInteract_event_name_congrats_page_displayed = 296;
   int client_ClientInteract_event_name_congrats_get_started_clicked = 297;
   int client_ClientInteract_event_name_add_account_button_clicked = 298;
   int client_ClientInteract_event_name_switch_account_clicked = 299;
   int client_ClientInteract_event_name_sign_out_account_clicked = 300;
   int client_ClientInteract_event_name_sign_out_of_all_accounts_clicked = 301;
   int client_ClientInteract_event_name_sign_out_of_all_accounts_confirmed = 302;
   int client_ClientInteract_event_name_sign_out_of_all_accounts_cancelled = 303;
   int client_ClientInteract_event_name_switch_account_button_clicked = 304;
   int client_ClientInteract_event_name_sign_out_button_clicked = 305;
   int client_ClientInteract_event_name_sign_out_clicked = 306;
   int client_ClientInteract_event_name_sign_out_confirm_clicked = 307;
   int client_ClientInteract_event_name_sign_out_cancel_clicked = 308;
   int client_ClientInteract_event_name_whats_new_dialog_displayed = 309;
   int client_ClientInteract_event_name_full_release_notes_clicked = 310;
   int client_ClientInteract_event_name_join_from_room_without_pairing = 311;
   int client_ClientInteract_event_name_join_from_room_with_sharing_key = 312;
   int client_ClientInteract_event_name_join_in_companion_mode = 313;
   int client_ClientInteract_event_name_open_whiteboard_on_room = 314;
   int client_ClientInteract_event_name_transfer_wb_to_room = 315;
   int client_ClientInteract_event_name_transfer_app_to_room = 316;
   int client_ClientInteract_event_name_transfer_meeting_to_room = 317;
   int client_ClientInteract_event_name_plans_and_billing_displayed = 318;
   int client_ClientInteract_event_name_plans_and_billing_clicked = 319;
   /**
    * The onboarding checklist occupies 320 through 327 without interruption. Item-level events are
    * 324 (clicked) and 325 (completed), and 326 is the checklist as a whole completed.
    */
   int client_ClientInteract_event_name_onboarding_checklist_page_displayed = 320;
   int client_ClientInteract_event_name_onboarding_checklist_maximize = 321;
   int client_ClientInteract_event_name_onboarding_checklist_minimize = 322;
   int client_ClientInteract_event_name_onboarding_checklist_do_not_show_again = 323;
   int client_ClientInteract_event_name_onboarding_checklist_item_clicked = 324;
   int client_ClientInteract_event_name_onboarding_checklist_item_completed = 325;
   int client_ClientInteract_event_name_onboarding_checklist_completed = 326;
   int client_ClientInteract_event_name_onboarding_checklist_closed = 327;
   int client_ClientInteract_event_name_inmeeting_ai_consent_closed = 328;
   int client_ClientInteract_event_name_mobile_marketing_dialog_page_displayed = 329;
   int client_ClientInteract_event_name_mobile_marketing_dialog_clicked = 330;
   int client_ClientInteract_event_name_mobile_marketing_dialog_closed = 331;
   int client_ClientInteract_event_name_coach_mark_displayed = 332;
   int client_ClientInteract_event_name_coach_mark_closed = 333;
   int client_ClientInteract_event_name_coach_mark_primary_button_clicked = 334;
   int client_ClientInteract_event_name_coach_mark_secondary_button_clicked = 335;
   int client_ClientInteract_event_name_inmeeting_free_translation_consent_prompt_dialog_displayed = 336;
   int client_ClientInteract_event_name_inmeeting_free_translation_consent_prompt_dialog_clicked = 337;
   int client_ClientInteract_event_name_inmeeting_free_translation_consent_prompt_dialog_postponed = 338;
   int client_ClientInteract_event_name_inmeeting_free_translation_consent_closed = 339;
   int client_ClientInteract_event_name_inmeeting_toolbar_free_translation_toggle_clicked = 340;
   int client_ClientInteract_event_name_enable_translation = 341;
   int client_ClientInteract_event_name_enable_translation_start_trial = 342;
   int client_ClientInteract_event_name_enable_translation_cancel = 343;
   int client_ClientInteract_event_name_enable_translation_closed = 344;
   int client_ClientInteract_event_name_billing_banner_displayed = 345;
   int client_ClientInteract_event_name_billing_banner_clicked = 346;
   int client_ClientInteract_event_name_billing_banner_closed = 347;
   int client_ClientInteract_event_name_mobile_push_analytics_send = 348;
   int client_ClientInteract_event_name_mobile_marketing_dialog_primary_cta_clicked = 349;
   int client_ClientInteract_event_name_mobile_marketing_dialog_secondary_cta_clicked = 350;
   /**
    * The four theme values 351 to 354 are followed by the three mode values 355 to 357. As the
    * numbers stand, a value below 355 in this block is a theme and one from 355 upward is a mode.
    */
   int client_ClientInteract_event_name_bloom_theme_selected = 351;
   int client_ClientInteract_event_name_agave_theme_selected = 352;
   int client_ClientInteract_event_name_rose_theme_selected = 353;
   int client_ClientInteract_event_name_classic_theme_selected = 354;
   int client_ClientInteract_event_name_light_mode_selected = 355;
   int client_ClientInteract_event_name_dark_mode_selected = 356;
   int client_ClientInteract_event_name_system_mode_selected = 357;
   /**
    * The base value is 358. The four level values that follow at 362 to 365 rise in the order
    * auto, low, medium, high, so a level can be computed as 362 plus its position: medium at
    * position 2 gives 364. The two values in between, 360 and 361, belong to other audio options.
    */
   int client_ClientInteract_event_name_zoom_background_noise_removal = 358;
   int client_ClientInteract_event_name_personalized_audio_isolation = 359;
   int client_ClientInteract_event_name_original_sound_for_musicians = 360;
   int client_ClientInteract_event_name_live_performance_audio = 361;
   int client_ClientInteract_event_name_zoom_background_noise_removal_auto = 362;
   int client_ClientInteract_event_name_zoom_background_noise_removal_low = 363;
   int client_ClientInteract_event_name_zoom_background_noise_removal_medium = 364;
   int client_ClientInteract_event_name_zoom_background_noise_removal_high = 365;
   int client_ClientInteract_event_name_ok = 366;
   int client_ClientInteract_event_name_create_voiceprint_recording = 367;
   int client_ClientInteract_event_name_update_voiceprint_recording = 368;
   int client_ClientInteract_event_name_delete_manual_recording = 369;
   int client_ClientInteract_event_name_delete_automatic_voiceprint = 370;
   /**
    * The subscription flow pairs a clicked value with a page_displayed value that is one higher.
    * manage_subscription is 373 then 374, billing_period 375 then 376, and how_to_cancel 378 then
    * 379.
    */
   int client_ClientInteract_event_name_delete_voice_print = 371;
   int client_ClientInteract_event_name_my_profile_page_displayed = 372;
   int client_ClientInteract_event_name_manage_subscription_clicked = 373;
   int client_ClientInteract_event_name_manage_subscription_page_displayed = 374;
   int client_ClientInteract_event_name_billing_period_clicked = 375;
   int client_ClientInteract_event_name_billing_period_page_displayed = 376;
   int client_ClientInteract_event_name_reactivate_subscription_clicked = 377;
   int client_ClientInteract_event_name_how_to_cancel_clicked = 378;
   int client_ClientInteract_event_name_how_to_cancel_page_displayed = 379;
   int client_ClientInteract_event_name_go_to_subscription_settings_clicked = 380;
   int client_ClientInteract_event_name_more_options = 381;
   int client_ClientInteract_event_name_mark_all_as_read = 382;
   int client_ClientInteract_event_name_spatial_audio_clicked = 383;
   int client_ClientInteract_event_name_global_navigation_bar_item_clicked = 384;
   int client_ClientInteract_event_name_global_navigation_bar_item_displayed = 385;
   int client_ClientInteract_event_name_start_using_aic_coachmark_viewed = 386;
   int client_ClientInteract_event_name_aic_easy_enable_dialog_viewed = 387;
   int client_ClientInteract_event_name_view_details_clicked = 388;
   int client_ClientInteract_event_name_easy_enable_clicked = 389;
   int client_ClientInteract_event_name_find_out_more_clicked = 390;
   int client_ClientInteract_event_name_aic_easy_enable_toast_viewed = 391;
   int client_ClientInteract_event_name_view_settings_clicked = 392;
   int client_ClientInteract_event_name_got_it_clicked = 393;
   int client_ClientInteract_event_name_aic_auto_enable_dialog_viewed = 394;
   int client_ClientInteract_event_name_learn_more_clicked = 395;
   int client_ClientInteract_event_name_aic_auto_enable_toast_viewed = 396;
   /**
    * Each of the three aic_ setting pairs puts off before on: 397/398, 399/400 and 401/402. In
    * each pair, on equals off plus one.
    */
   int client_ClientInteract_event_name_aic_autostart_summary_setting_off = 397;
   int client_ClientInteract_event_name_aic_autostart_summary_setting_on = 398;
   int client_ClientInteract_event_name_aic_autostart_questions_setting_off = 399;
   int client_ClientInteract_event_name_aic_autostart_questions_setting_on = 400;
   int client_ClientInteract_event_name_aic_master_setting_off = 401;
   int client_ClientInteract_event_name_aic_master_setting_on = 402;
   int client_ClientInteract_event_name_huddles_tab = 403;
   int client_ClientInteract_event_name_free_trial_plan_messaging_screen_displayed = 404;
   int client_ClientInteract_event_name_pro_upgrade_plan_messaging_screen_displayed = 405;
   int client_ClientInteract_event_name_monthly_tab_clicked = 406;
   int client_ClientInteract_event_name_annual_tab_clicked = 407;
   int client_ClientInteract_event_name_try_free_clicked = 408;
   int client_ClientInteract_event_name_upgrade_now_clicked = 409;
   int client_ClientInteract_event_name_monthly_clicked = 410;
   int client_ClientInteract_event_name_annual_clicked = 411;
   int client_ClientInteract_event_name_continue_clicked = 412;
   int client_ClientInteract_event_name_setting_avatar_builder_apply = 413;
   int client_ClientInteract_event_name_setting_avatar_camera_take_picture = 414;
   int client_ClientInteract_event_name_setting_avatar_camera_select_image = 415;
   int client_ClientInteract_event_name_setting_avatar_camera_build_myself = 416;
   int client_ClientInteract_event_name_setting_background_effect_avatar = 417;
   int client_ClientInteract_event_name_delete_voice_prints = 418;
   /**
    * This pair puts on first (419) and off second (420), the reverse of the aic_ setting pairs
    * above. Code must not treat on as off plus one here.
    */
   int client_ClientInteract_event_name_personalized_audio_on = 419;
   int client_ClientInteract_event_name_personalized_audio_off = 420;
   int client_ClientInteract_event_name_switch_tab = 421;
   int client_ClientInteract_event_name_open_meeting_details = 422;
   int client_ClientInteract_event_name_close_notice = 423;
   int client_ClientInteract_event_name_open_sign_in = 424;
   int client_ClientInteract_event_name_go_to_chat = 425;
   int client_ClientInteract_event_name_call_room = 426;
   int client_ClientInteract_event_name_return_to_meeting = 427;
   int client_ClientInteract_event_name_schedule = 428;
   int client_ClientInteract_event_name_startup = 429;
   int client_ClientInteract_event_name_help = 430;
   int client_ClientInteract_event_name_pair_zr = 431;
   int client_ClientInteract_event_name_search = 432;
   /**
    * This is the last value declared in numeric order without a break: 435. From here to 448, the
    * show and hide pairs are declared with show first even though show holds the higher number.
    */
   int client_ClientInteract_event_name_nav_history = 433;
   int client_ClientInteract_event_name_navi_forward = 434;
   int client_ClientInteract_event_name_nav_back = 435;
   /**
    * show_calendar_pane is 437 and is declared above hide_calendar_panel, which is 436. The same
    * arrangement holds for 439/438 and 443/442, so in all three pairs hide equals show minus one.
    * Every value is still used once, which a switch over these constants relies on, because Java
    * rejects duplicate case labels.
    */
   int client_ClientInteract_event_name_show_calendar_pane = 437;
   int client_ClientInteract_event_name_hide_calendar_panel = 436;
   int client_ClientInteract_event_name_show_active_center = 439;
   int client_ClientInteract_event_name_hide_active_center = 438;
   /**
    * nav_home resumes numeric order at 440, after the two swapped pairs. It sits next to
    * user_profile at 441.
    */
   int client_ClientInteract_event_name_nav_home = 440;
   int client_ClientInteract_event_name_user_profile = 441;
   int client_ClientInteract_event_name_show_aic_panel = 443;
   int client_ClientInteract_event_name_hide_aic_panel = 442;
   /**
    * The nav_ values do not form one block: 440, 444, 453 to 476, then 500 and 501.
    * nav_tab_item_display at 469 lies inside the 453 to 476 run, so selecting nav_ events by one
    * range misses some of them and includes 469.
    */
   int client_ClientInteract_event_name_nav_chat = 444;
   int client_ClientInteract_event_name_drag_to_change_order = 445;
   int client_ClientInteract_event_name_drag_to_remove_from_bar = 446;
   int client_ClientInteract_event_name_drag_to_pin_to_toolbar = 447;
   int client_ClientInteract_event_name_drag_to_popup = 448;
   int client_ClientInteract_event_name_merge_window = 449;
   int client_ClientInteract_event_name_pin_to_toolbar = 450;
   int client_ClientInteract_event_name_remove_from_bar = 451;
   int client_ClientInteract_event_name_open_new_window = 452;
   int client_ClientInteract_event_name_nav_fax = 453;
   int client_ClientInteract_event_name_nav_labs = 454;
   int client_ClientInteract_event_name_nav_apps = 455;
   int client_ClientInteract_event_name_nav_zra = 456;
   int client_ClientInteract_event_name_nav_drive = 457;
   int client_ClientInteract_event_name_nav_scheduler = 458;
   int client_ClientInteract_event_name_nav_notes = 459;
   int client_ClientInteract_event_name_nav_phone = 460;
   int client_ClientInteract_event_name_nav_contacts = 461;
   int client_ClientInteract_event_name_nav_workvivo = 462;
   int client_ClientInteract_event_name_nav_workflows = 463;
   int client_ClientInteract_event_name_nav_clips = 464;
   int client_ClientInteract_event_name_nav_mail = 465;
   int client_ClientInteract_event_name_nav_whiteboard = 466;
   int client_ClientInteract_event_name_nav_workspaces = 467;
   int client_ClientInteract_event_name_nav_calendar = 468;
   int client_ClientInteract_event_name_nav_tab_item_display = 469;
   int client_ClientInteract_event_name_nav_tasks = 470;
   int client_ClientInteract_event_name_nav_surveys = 471;
   int client_ClientInteract_event_name_nav_docs = 472;
   int client_ClientInteract_event_name_nav_iq = 473;
   int client_ClientInteract_event_name_nav_cci = 474;
   int client_ClientInteract_event_name_nav_meetings = 475;
   int client_ClientInteract_event_name_nav_events = 476;
   int client_ClientInteract_event_name_utm_trace = 477;
   int client_ClientInteract_event_name_display_coach_mark = 478;
   /**
    * learn_more is 480 but is declared before see_what_is_included at 479. It is also separate
    * from learn_more_clicked at 395.
    */
   int client_ClientInteract_event_name_learn_more = 480;
   int client_ClientInteract_event_name_see_what_is_included = 479;
   int client_ClientInteract_event_name_start_free_trial = 481;
   int client_ClientInteract_event_name_display_content = 482;
   int client_ClientInteract_event_name_cta = 483;
   int client_ClientInteract_event_name_marketing_notice_dialog = 484;
   int client_ClientInteract_event_name_marketing_notice_banner = 485;
   int client_ClientInteract_event_name_play_f2f_audio = 486;
   int client_ClientInteract_event_name_open_transcription = 487;
   int client_ClientInteract_event_name_start_f2f_meeting_from_summary = 488;
   /**
    * Both recording pairs put off first: 489 then 490, and 491 then 492. In each, on equals off
    * plus one.
    */
   int client_ClientInteract_event_name_schedule_f2f_meeting_recording_off = 489;
   int client_ClientInteract_event_name_schedule_f2f_meeting_recording_on = 490;
   int client_ClientInteract_event_name_start_instance_f2f_meeting_recording_off = 491;
   int client_ClientInteract_event_name_start_instance_f2f_meeting_recording_on = 492;
   /**
    * These four are declared in the order 495, 496, 494, 493. Together they fill 493 to 496 with
    * no gap, and numeric order resumes at 497.
    */
   int client_ClientInteract_event_name_edit_speaker_name_with_extenal_user = 495;
   int client_ClientInteract_event_name_edit_speaker_name_with_contact = 496;
   int client_ClientInteract_event_name_revert_speaker_name = 494;
   int client_ClientInteract_event_name_complete_edit_extenal_user_name = 493;
   int client_ClientInteract_event_name_open_f2f_meeting_summary_from_meeting_list = 497;
   int client_ClientInteract_event_name_start_f2f_meeting_from_meeting_list = 498;
   int client_ClientInteract_event_name_open_f2f_meeting_summary_from_calendar = 499;
   /**
    * nav_huddles (500) is separate from huddles_tab (403). Code matching one of them never sees
    * the other.
    */
   int client_ClientInteract_event_name_nav_huddles = 500;
   int client_ClientInteract_event_name_nav_clinical_note = 501;
   int client_ClientInteract_event_name_open_clips_recorder = 502;
   int client_ClientInteract_event_name_open_app_on_room = 503;
   /**
    * The mute and unmute pairs are 504/505 and 506/507, with mute first in each. In both, unmute
    * equals mute plus one.
    */
   int client_ClientInteract_event_name_mute_room_listen = 504;
   int client_ClientInteract_event_name_unmute_room_listen = 505;
   int client_ClientInteract_event_name_mute_companion_mic = 506;
   int client_ClientInteract_event_name_unmute_companion_mic = 507;
   int client_ClientInteract_event_name_transfer_meeting_from_room = 508;
   /**
    * The four join values 509 to 512 follow one another. They are distinct from the earlier
    * join_from_room (71), join_from_room_with_sharing_key (312) and join_in_companion_mode (313).
    */
   int client_ClientInteract_event_name_join_in_room_only_mode = 509;
   int client_ClientInteract_event_name_join_in_companion_only_mode = 510;
   int client_ClientInteract_event_name_join_from_room_only_with_sharing_key = 511;
   int client_ClientInteract_event_name_join_from_room_only = 512;
   /**
    * At 513, this is the largest real event value, and max_value_ below is one greater.
    */
   int client_ClientInteract_event_name_transfer_meeting_to_room_as_companion = 513;
   /**
    * Because this is one more than the largest event, an array of length max_value_ has slots 0
    * through 513, covering the unset value and every event. A new event needs the value 514 with
    * this raised to 515. Otherwise the new value would equal this bound and fail a value <
    * max_value_ check.
    */
   int client_ClientInteract_event_name_max_value_ = 514;
}
