/*
 * Declares named int codes for where an interaction came from, held as constant fields of an
 * interface with no state or methods. Callers read them as ClientEventSource.name or inherit them
 * by implementing the interface. As with the location codes, the names are sorted alphabetically
 * while the values are scattered, not_set_ is 0 and max_value_ is one above the largest other
 * value.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/**
 * Each field is implicitly public static final and set from a literal, so Java copies its value
 * into every class that uses it. Changing a number needs those classes recompiled. Nothing here
 * prevents two names from sharing a value.
 */
public interface ClientEventSource {
    /**
     * The same name carries different numbers in the two interfaces: activation_page is 48 here
     * and 61 in ClientEventLocation. A source code and a location code cannot be swapped or
     * compared with each other.
     */
    int client_ClientInteract_event_source_activation_page = 48;

    int client_ClientInteract_event_source_activity_center = 51;

    int client_ClientInteract_event_source_age_not_allowed_page = 45;

    int client_ClientInteract_event_source_age_verification_page = 43;

    int client_ClientInteract_event_source_aic_panel = 102;

    int client_ClientInteract_event_source_app_start = 64;

    int client_ClientInteract_event_source_apps_tab = 23;

    int client_ClientInteract_event_source_avatar_builder = 91;

    int client_ClientInteract_event_source_billing_period_page = 90;

    int client_ClientInteract_event_source_biometric_sign_in_priming_page = 65;

    int client_ClientInteract_event_source_biometric_sign_in_request_page = 63;

    int client_ClientInteract_event_source_calendar_onboarding_complete_page = 58;

    int client_ClientInteract_event_source_calendar_onboarding_page = 57;

    int client_ClientInteract_event_source_calendar_request_page = 62;

    int client_ClientInteract_event_source_calendar_tab = 40;

    int client_ClientInteract_event_source_cci_tab = 36;

    int client_ClientInteract_event_source_change_tab_prompt = 16;

    int client_ClientInteract_event_source_channels_tab = 1;

    int client_ClientInteract_event_source_chat_main_panel = 2;

    int client_ClientInteract_event_source_chat_sidebar = 3;

    int client_ClientInteract_event_source_chat_tab = 17;

    int client_ClientInteract_event_source_check_for_updates = 70;

    int client_ClientInteract_event_source_client = 74;

    int client_ClientInteract_event_source_client_banner = 4;

    int client_ClientInteract_event_source_client_preferences = 97;

    int client_ClientInteract_event_source_clips_web_view = 113;

    int client_ClientInteract_event_source_coach_mark_panel = 116;

    int client_ClientInteract_event_source_congratulations_onboarding_page = 59;

    int client_ClientInteract_event_source_contacts_tab = 5;

    int client_ClientInteract_event_source_deep_link = 82;

    int client_ClientInteract_event_source_desktop_client = 6;

    int client_ClientInteract_event_source_desktop_settings = 81;

    int client_ClientInteract_event_source_desktop_settings_admin = 86;

    int client_ClientInteract_event_source_docs_tab = 99;

    int client_ClientInteract_event_source_edit_profile_modal = 55;

    int client_ClientInteract_event_source_email_tab = 39;

    int client_ClientInteract_event_source_email_verification_page = 47;

    int client_ClientInteract_event_source_end_meeting = 27;

    int client_ClientInteract_event_source_f2f_meeting_edit_speaker_name_popup = 109;

    int client_ClientInteract_event_source_face_profile_menu = 7;

    int client_ClientInteract_event_source_free_trial_plan_messaging_screen = 88;

    int client_ClientInteract_event_source_global_navigation_bar = 8;

    int client_ClientInteract_event_source_home_tab = 9;

    int client_ClientInteract_event_source_hometab_panel = 96;

    int client_ClientInteract_event_source_huddles_tab = 87;

    /**
     * in_meeting (21) and in_meeting_more (93) are unrelated numbers, so a check against one never
     * matches the other.
     */
    int client_ClientInteract_event_source_in_meeting = 21;

    int client_ClientInteract_event_source_in_meeting_more = 93;

    int client_ClientInteract_event_source_inmeeting_dialog = 26;

    int client_ClientInteract_event_source_installation_successful = 69;

    int client_ClientInteract_event_source_instructions_onboarding_page = 53;

    int client_ClientInteract_event_source_iq_tab = 38;

    int client_ClientInteract_event_source_join_a_meeting_modal = 49;

    int client_ClientInteract_event_source_join_meeting = 78;

    int client_ClientInteract_event_source_lab_tab = 37;

    int client_ClientInteract_event_source_leave_meeting = 10;

    int client_ClientInteract_event_source_mail_tab = 33;

    int client_ClientInteract_event_source_main_meeting_toolbar = 11;

    int client_ClientInteract_event_source_main_meeting_window = 79;

    /**
     * Distinct from main_meeting_toolbar (11); the two toolbar codes are 103 and 11.
     */
    int client_ClientInteract_event_source_main_toolbar = 103;

    int client_ClientInteract_event_source_manage_subscription = 85;

    int client_ClientInteract_event_source_marketing_deep_link = 105;

    int client_ClientInteract_event_source_marketing_notice_banner = 100;

    int client_ClientInteract_event_source_marketing_notice_dialog = 101;

    /**
     * Holds 117, one more than the largest other value here (coach_mark_panel, 116), so 0 through
     * 116 bound every code in this interface. Adding a code of 117 or more breaks that relation
     * unless this value is raised too.
     */
    int client_ClientInteract_event_source_max_value_ = 117;

    int client_ClientInteract_event_source_meeting_coach_mark = 104;

    int client_ClientInteract_event_source_meeting_list_panel = 111;

    int client_ClientInteract_event_source_meeting_list_view = 110;

    int client_ClientInteract_event_source_meeting_summary = 106;

    int client_ClientInteract_event_source_meeting_summary_window = 107;

    int client_ClientInteract_event_source_meeting_tab_prompt = 20;

    int client_ClientInteract_event_source_meeting_video_panel = 12;

    int client_ClientInteract_event_source_meetings_tab = 19;

    int client_ClientInteract_event_source_menu_bar = 13;

    int client_ClientInteract_event_source_mobile_app_open = 76;

    int client_ClientInteract_event_source_mobile_client = 67;

    int client_ClientInteract_event_source_mobile_marketing_dialog = 80;

    int client_ClientInteract_event_source_more_tab = 35;

    int client_ClientInteract_event_source_more_tab_banner = 30;

    int client_ClientInteract_event_source_my_profile = 84;

    int client_ClientInteract_event_source_navigation_bar = 98;

    int client_ClientInteract_event_source_next_step_ui = 115;

    /**
     * Java gives 0 to an int field that is never assigned, and that default equals this name. It
     * does not equal unknown (41) or other (83), which are separate codes.
     */
    int client_ClientInteract_event_source_not_set_ = 0;

    int client_ClientInteract_event_source_notification_priming_page = 60;

    int client_ClientInteract_event_source_notification_request_page = 61;

    int client_ClientInteract_event_source_notifications_onboarding_page = 56;

    int client_ClientInteract_event_source_other = 83;

    int client_ClientInteract_event_source_pair_menu = 75;

    int client_ClientInteract_event_source_pair_window = 71;

    int client_ClientInteract_event_source_paired_tip = 73;

    int client_ClientInteract_event_source_phone_tab = 18;

    int client_ClientInteract_event_source_plan_messaging_screen = 34;

    int client_ClientInteract_event_source_post_meeting = 77;

    int client_ClientInteract_event_source_post_meeting_assets_panel = 95;

    int client_ClientInteract_event_source_post_meeting_prompt = 22;

    int client_ClientInteract_event_source_post_schedule_meeting_prompt = 31;

    int client_ClientInteract_event_source_postmeeting_dialog = 32;

    int client_ClientInteract_event_source_postmeeting_dialog_signup_page = 52;

    int client_ClientInteract_event_source_pro_upgrade_onboarding_page = 66;

    int client_ClientInteract_event_source_pro_upgrade_plan_messaging_screen = 89;

    int client_ClientInteract_event_source_profile_onboarding_page = 54;

    int client_ClientInteract_event_source_profile_tab = 14;

    int client_ClientInteract_event_source_qr_code = 72;

    int client_ClientInteract_event_source_recents_more_dropdown = 15;

    int client_ClientInteract_event_source_schedule_meeting = 28;

    int client_ClientInteract_event_source_schedule_meeting_prompt = 29;

    int client_ClientInteract_event_source_setting_background_tab = 92;

    int client_ClientInteract_event_source_settings_window = 25;

    int client_ClientInteract_event_source_shortcut = 114;

    int client_ClientInteract_event_source_sign_in_page = 42;

    int client_ClientInteract_event_source_sign_up_page = 46;

    int client_ClientInteract_event_source_spots_tab = 50;

    int client_ClientInteract_event_source_start_meeting_window = 108;

    int client_ClientInteract_event_source_status_bar_menu = 112;

    int client_ClientInteract_event_source_tab = 94;

    /**
     * Three names share no value: unknown is 41, other is 83 and not_set_ is 0. A test for any one
     * of them leaves the other two unmatched.
     */
    int client_ClientInteract_event_source_unknown = 41;

    int client_ClientInteract_event_source_update_completed = 68;

    int client_ClientInteract_event_source_welcome_page = 44;

    int client_ClientInteract_event_source_whiteboards = 24;
}
