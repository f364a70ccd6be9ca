/*
 * Declares named int codes for places in the client interface, each held as a constant field of an
 * interface. Any class can read them as ClientEventLocation.name, or use them unqualified by
 * implementing the interface. Nothing here keeps state or defines methods, so the numbers
 * themselves are all that a caller receives. The names are sorted alphabetically but the values
 * are not. not_set_ is 0 and max_value_ is one above the largest other value.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/**
 * Every field of an interface is implicitly public, static and final, and each field here is set
 * from an int literal, which makes it a compile-time constant. Java copies the value of such a
 * constant into each class that uses it. Changing a number here therefore means recompiling those
 * classes, or they keep the old value.
 */
public interface ClientEventLocation {

    /**
     * Values do not follow the order of the names: this one is 58 while age_verification_page just
     * below is 57. Reading down the list does not show which numbers are taken. Nothing in an
     * interface stops two names from sharing a number, so scan every value before adding one.
     */
    int client_ClientInteract_event_location_age_not_allowed_page = 58;

    int client_ClientInteract_event_location_age_verification_page = 57;

    int client_ClientInteract_event_location_ai_companion_button = 165;

    int client_ClientInteract_event_location_aic_button = 131;

    int client_ClientInteract_event_location_activation_page = 61;

    int client_ClientInteract_event_location_active_center_button = 129;

    int client_ClientInteract_event_location_activity_center_bar = 65;

    int client_ClientInteract_event_location_activity_center_filters_popup = 66;

    int client_ClientInteract_event_location_add_name_button = 174;

    /**
     * 1 is the smallest value above not_set_ (0), which sits far down the list because the entries
     * are sorted by name.
     */
    int client_ClientInteract_event_location_added_features = 1;

    int client_ClientInteract_event_location_apps_tab = 2;

    int client_ClientInteract_event_location_avatar_builder = 108;

    int client_ClientInteract_event_location_billing_period_page = 107;

    int client_ClientInteract_event_location_biometric_sign_in_page = 82;

    int client_ClientInteract_event_location_calendar_button = 130;

    int client_ClientInteract_event_location_calendar_list_view_item = 179;

    int client_ClientInteract_event_location_calendar_onboarding_complete_page = 74;

    int client_ClientInteract_event_location_calendar_onboarding_page = 73;

    int client_ClientInteract_event_location_calendar_priming_page = 83;

    /**
     * The three tab names calendar_tab (3), huddles_tab (106) and whiteboards_tab (93) each differ
     * from their nav_tab_ counterparts (137, 181 and 139). A test against one of a pair never
     * matches the other.
     */
    int client_ClientInteract_event_location_calendar_tab = 3;

    int client_ClientInteract_event_location_call_room_button = 122;

    int client_ClientInteract_event_location_caption_language_window = 97;

    int client_ClientInteract_event_location_change_tab_prompt = 5;

    int client_ClientInteract_event_location_channel_details = 4;

    int client_ClientInteract_event_location_chat = 6;

    int client_ClientInteract_event_location_chat_main_panel = 7;

    int client_ClientInteract_event_location_chat_sidebar = 8;

    int client_ClientInteract_event_location_chat_tab = 9;

    int client_ClientInteract_event_location_client = 96;

    int client_ClientInteract_event_location_client_navigation_toolbar = 10;

    int client_ClientInteract_event_location_close_button = 113;

    int client_ClientInteract_event_location_congrats_page = 81;

    int client_ClientInteract_event_location_congratulations_onboarding_page = 76;

    int client_ClientInteract_event_location_contact_details = 13;

    int client_ClientInteract_event_location_contacts = 11;

    int client_ClientInteract_event_location_contacts_tab = 12;

    int client_ClientInteract_event_location_content = 160;

    int client_ClientInteract_event_location_create_contact_group = 14;

    int client_ClientInteract_event_location_cta_button = 159;

    int client_ClientInteract_event_location_delete_automatic_voice_print_window = 102;

    int client_ClientInteract_event_location_delete_voice_prints_window = 110;

    int client_ClientInteract_event_location_dial = 15;

    int client_ClientInteract_event_location_display_time = 16;

    int client_ClientInteract_event_location_edit_extenal_user_name_done_button = 176;

    int client_ClientInteract_event_location_edit_profile_modal = 72;

    int client_ClientInteract_event_location_email_verification_page = 60;

    int client_ClientInteract_event_location_enablement_window = 98;

    int client_ClientInteract_event_location_face_profile_menu_dropdown = 17;

    int client_ClientInteract_event_location_feedback_survey = 18;

    int client_ClientInteract_event_location_global_navigation_banner = 19;

    int client_ClientInteract_event_location_global_navigation_bar = 64;

    int client_ClientInteract_event_location_go_to_chat_button = 115;

    int client_ClientInteract_event_location_help_button = 128;

    int client_ClientInteract_event_location_history = 20;

    int client_ClientInteract_event_location_home_tab = 21;

    int client_ClientInteract_event_location_how_to_cancel_page = 105;

    int client_ClientInteract_event_location_huddles_tab = 106;

    int client_ClientInteract_event_location_in_meeting = 22;

    int client_ClientInteract_event_location_in_meeting_more_menu = 111;

    int client_ClientInteract_event_location_inclient_dialog_popup = 69;

    int client_ClientInteract_event_location_inmeeting_dialog = 23;

    int client_ClientInteract_event_location_instructions_onboarding_page = 70;

    int client_ClientInteract_event_location_join_a_meeting_modal = 63;

    int client_ClientInteract_event_location_join_button = 119;

    int client_ClientInteract_event_location_join_method_dialog = 183;

    int client_ClientInteract_event_location_learn_more_button = 162;

    int client_ClientInteract_event_location_left_panel = 24;

    int client_ClientInteract_event_location_mail_tab = 26;

    int client_ClientInteract_event_location_main_meeting_toolbar = 99;

    int client_ClientInteract_event_location_main_toolbar = 27;

    int client_ClientInteract_event_location_manage_activity_center_notifications_window = 67;

    int client_ClientInteract_event_location_manage_subscription_page = 104;

    /**
     * Holds 186, one more than the largest other value here (null_, 185), so the values 0 through
     * 185 bound every code in this interface. Adding a code of 186 or more breaks that relation
     * unless this value is raised to stay above it.
     */
    int client_ClientInteract_event_location_max_value_ = 186;

    int client_ClientInteract_event_location_meeting_list_item_view = 178;

    int client_ClientInteract_event_location_meeting_list_start_button = 177;

    int client_ClientInteract_event_location_meeting_summary_full_transcript_button = 169;

    int client_ClientInteract_event_location_meeting_summary_play_button = 170;

    int client_ClientInteract_event_location_meeting_summary_start_button = 171;

    /**
     * This is a separate code from meeting_summary_start_button: 168 here against 171 there. The
     * two names never compare equal, so each has to be checked on its own.
     */
    int client_ClientInteract_event_location_meeting_summary_start_buttom = 168;

    int client_ClientInteract_event_location_meetings_bottom = 28;

    int client_ClientInteract_event_location_meetings_tab = 29;

    int client_ClientInteract_event_location_meetings_top = 30;

    int client_ClientInteract_event_location_menu_bar_dropdown = 31;

    int client_ClientInteract_event_location_middle = 55;

    int client_ClientInteract_event_location_mobile_marketing_dialog = 100;

    int client_ClientInteract_event_location_more = 32;

    int client_ClientInteract_event_location_more_options = 68;

    int client_ClientInteract_event_location_more_tab = 33;

    int client_ClientInteract_event_location_my_profile = 34;

    int client_ClientInteract_event_location_my_profile_page = 103;

    int client_ClientInteract_event_location_nav_back_button = 123;

    int client_ClientInteract_event_location_nav_forward_button = 124;

    int client_ClientInteract_event_location_nav_history_button = 125;

    int client_ClientInteract_event_location_nav_more_button = 134;

    int client_ClientInteract_event_location_nav_tab_apps = 150;

    int client_ClientInteract_event_location_nav_tab_calendar = 137;

    int client_ClientInteract_event_location_nav_tab_cci = 153;

    int client_ClientInteract_event_location_nav_tab_chat = 136;

    int client_ClientInteract_event_location_nav_tab_clinical_note = 180;

    int client_ClientInteract_event_location_nav_tab_clips = 141;

    int client_ClientInteract_event_location_nav_tab_contacts = 144;

    /**
     * Every number from 133 to 158 except 134 (nav_more_button) belongs to a nav_tab_ name.
     * nav_tab_events (167), nav_tab_clinical_note (180) and nav_tab_huddles (181) fall outside
     * that span. A numeric range test therefore cannot replace matching the whole set of nav_tab_
     * names.
     */
    int client_ClientInteract_event_location_nav_tab_container = 133;

    int client_ClientInteract_event_location_nav_tab_docs = 155;

    int client_ClientInteract_event_location_nav_tab_drive = 148;

    int client_ClientInteract_event_location_nav_tab_events = 167;

    int client_ClientInteract_event_location_nav_tab_fax = 152;

    int client_ClientInteract_event_location_nav_tab_home = 135;

    int client_ClientInteract_event_location_nav_tab_huddles = 181;

    int client_ClientInteract_event_location_nav_tab_iq = 154;

    int client_ClientInteract_event_location_nav_tab_labs = 151;

    int client_ClientInteract_event_location_nav_tab_mail = 140;

    int client_ClientInteract_event_location_nav_tab_meetings = 158;

    int client_ClientInteract_event_location_nav_tab_notes = 146;

    int client_ClientInteract_event_location_nav_tab_phone = 145;

    int client_ClientInteract_event_location_nav_tab_scheduler = 147;

    int client_ClientInteract_event_location_nav_tab_surveys = 156;

    int client_ClientInteract_event_location_nav_tab_task = 157;

    int client_ClientInteract_event_location_nav_tab_whiteboards = 139;

    int client_ClientInteract_event_location_nav_tab_workflows = 142;

    int client_ClientInteract_event_location_nav_tab_workspaces = 138;

    int client_ClientInteract_event_location_nav_tab_workvivo = 143;

    int client_ClientInteract_event_location_nav_tab_zra = 149;

    int client_ClientInteract_event_location_navigation = 35;

    int client_ClientInteract_event_location_new_clips_button = 182;

    int client_ClientInteract_event_location_new_meeting_button = 117;

    int client_ClientInteract_event_location_new_message = 25;

    /**
     * Java gives 0 to an int field or array element that is never assigned, and that default
     * equals this name rather than any named place.
     */
    int client_ClientInteract_event_location_not_set_ = 0;

    int client_ClientInteract_event_location_notification_priming_page = 84;

    int client_ClientInteract_event_location_notifications_onboarding_page = 75;

    /**
     * This is a real code, 185, distinct from not_set_ (0). A check for one of the two does not
     * catch the other.
     */
    int client_ClientInteract_event_location_null_ = 185;

    int client_ClientInteract_event_location_onboarding_checklist = 94;

    int client_ClientInteract_event_location_open_meeting_details_button = 112;

    int client_ClientInteract_event_location_pair_menu = 95;

    int client_ClientInteract_event_location_pair_window = 90;

    int client_ClientInteract_event_location_pair_zr_button = 127;

    int client_ClientInteract_event_location_paired_tip = 92;

    int client_ClientInteract_event_location_personal_note = 36;

    int client_ClientInteract_event_location_personalized_audio_isolation_announce_window = 101;

    int client_ClientInteract_event_location_phone = 38;

    int client_ClientInteract_event_location_plan_messaging_screen = 37;

    int client_ClientInteract_event_location_plan_messaging_window = 54;

    int client_ClientInteract_event_location_post_schedule_meeting_prompt = 43;

    int client_ClientInteract_event_location_postmeeting_dialog = 42;

    int client_ClientInteract_event_location_primary_button = 184;

    int client_ClientInteract_event_location_pro_upgrade_onboarding_page = 78;

    int client_ClientInteract_event_location_profile_onboarding_page = 71;

    int client_ClientInteract_event_location_push_notification = 77;

    int client_ClientInteract_event_location_qr_code = 91;

    int client_ClientInteract_event_location_reactivation_prompt = 79;

    int client_ClientInteract_event_location_reply_icon = 39;

    int client_ClientInteract_event_location_reply_thread_popup = 40;

    int client_ClientInteract_event_location_return_to_meeting_button = 121;

    int client_ClientInteract_event_location_revert_name_button = 175;

    int client_ClientInteract_event_location_schedule_button = 118;

    int client_ClientInteract_event_location_schedule_meeting = 41;

    int client_ClientInteract_event_location_schedule_meeting_done_button = 172;

    int client_ClientInteract_event_location_search_button = 126;

    int client_ClientInteract_event_location_search_result = 44;

    int client_ClientInteract_event_location_see_what_is_included_button = 163;

    int client_ClientInteract_event_location_select_optout_reason = 45;

    int client_ClientInteract_event_location_set_up_call_forwarding = 47;

    int client_ClientInteract_event_location_setting_background_tab = 109;

    int client_ClientInteract_event_location_settings_button = 116;

    int client_ClientInteract_event_location_settings_window = 46;

    int client_ClientInteract_event_location_share_screen_button = 120;

    int client_ClientInteract_event_location_sign_in_button = 114;

    int client_ClientInteract_event_location_sign_in_page = 62;

    int client_ClientInteract_event_location_sign_out_all_prompt = 86;

    int client_ClientInteract_event_location_sign_out_page = 88;

    int client_ClientInteract_event_location_sign_up_page = 59;

    int client_ClientInteract_event_location_sms = 48;

    int client_ClientInteract_event_location_start_free_trial_button = 161;

    int client_ClientInteract_event_location_start_in_person_meeting_button = 173;

    int client_ClientInteract_event_location_studio_effects_sidebar = 49;

    int client_ClientInteract_event_location_switch_account_page = 87;

    int client_ClientInteract_event_location_switch_to_annual_prompt = 80;

    int client_ClientInteract_event_location_system_menu = 85;

    int client_ClientInteract_event_location_top = 52;

    int client_ClientInteract_event_location_upgrade_to_pro_button = 164;

    int client_ClientInteract_event_location_upload_virtual_background_window = 50;

    int client_ClientInteract_event_location_user_profile_button = 132;

    int client_ClientInteract_event_location_video_button = 166;

    int client_ClientInteract_event_location_video_window = 53;

    int client_ClientInteract_event_location_voicemail = 51;

    int client_ClientInteract_event_location_welcome_page = 56;

    int client_ClientInteract_event_location_whats_new_dialog = 89;

    int client_ClientInteract_event_location_whiteboards_tab = 93;
}
