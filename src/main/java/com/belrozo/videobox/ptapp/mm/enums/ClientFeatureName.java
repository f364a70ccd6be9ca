/*
 * Gives each client feature a fixed int code. There are 139 constants, and together they use every
 * value from 0 to 138 exactly once. The interface holds only these fields, so it has no behaviour,
 * no shared state and no required call order. Callers read, store or compare the ints by name. The
 * constants are listed by name, not by value, so lines next to each other often hold unrelated
 * numbers.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/**
 * Fields declared in an interface are already public, static and final, so the written modifiers
 * change nothing. Each field is a compile-time constant, so javac copies the number into every
 * class that reads it. A class compiled earlier keeps the old number until it is rebuilt. Any
 * class that implements the interface can use the names without qualifying them.
 */
public interface ClientFeatureName {
    /**
     * Real codes start at 1. Zero belongs to not_set_ further down, so an int field that was never
     * assigned (Java sets it to 0) reads as not_set_ and not as this feature.
     */
    public static final int client_ClientInteract_feature_name_about_zoom = 1;
    /**
     * From 1 to 78 the codes rise in the same order as the names. Codes 79 to 137 are mixed in
     * with no order, as on these lines, where 130 comes before 128 and 91.
     */
    public static final int client_ClientInteract_feature_name_account = 130;
    public static final int client_ClientInteract_feature_name_active_center = 128;
    /**
     * The name is nearly the same as active_center just above, but the code is different: 91
     * against 128. A lookup that confuses the two will report the wrong feature without any error.
     */
    public static final int client_ClientInteract_feature_name_activity_center = 91;
    public static final int client_ClientInteract_feature_name_add_members = 2;
    public static final int client_ClientInteract_feature_name_ai_companion = 129;
    /**
     * ai_companion_coachmark at 113 and the five aic_ entries from 114 to 118 form one run of
     * values. desktop_aic_master_setting follows at 119, while ai_companion itself is far away at
     * 129.
     */
    public static final int client_ClientInteract_feature_name_ai_companion_coachmark = 113;
    public static final int client_ClientInteract_feature_name_aic_auto_enable_dialog = 117;
    public static final int client_ClientInteract_feature_name_aic_auto_enable_toast = 118;
    public static final int client_ClientInteract_feature_name_aic_easy_enable_dialog = 115;
    public static final int client_ClientInteract_feature_name_aic_easy_enable_toast = 116;
    public static final int client_ClientInteract_feature_name_aic_get_started_promo = 114;
    public static final int client_ClientInteract_feature_name_apps = 3;
    /**
     * audio is 85 and video is 84, so the two media codes sit next to each other by value even
     * though they are far apart in the list.
     */
    public static final int client_ClientInteract_feature_name_audio = 85;
    public static final int client_ClientInteract_feature_name_auto_answer_group = 4;
    public static final int client_ClientInteract_feature_name_back_in_chat = 5;
    public static final int client_ClientInteract_feature_name_background_and_effects = 6;
    public static final int client_ClientInteract_feature_name_billing_in_client_banner = 104;
    public static final int client_ClientInteract_feature_name_block_contact = 7;
    /**
     * Codes 8 and 9 come as a pair, calendar and calendar_side_bar. The same holds for chat 12 and
     * chat_tab 13, and for home 33 and home_tab 34. Each name gets its own code, and a check
     * against one does not match the other.
     */
    public static final int client_ClientInteract_feature_name_calendar = 8;
    public static final int client_ClientInteract_feature_name_calendar_side_bar = 9;
    public static final int client_ClientInteract_feature_name_channel_details = 10;
    public static final int client_ClientInteract_feature_name_channels = 11;
    public static final int client_ClientInteract_feature_name_chat = 12;
    public static final int client_ClientInteract_feature_name_chat_tab = 13;
    public static final int client_ClientInteract_feature_name_check_for_updates = 14;
    public static final int client_ClientInteract_feature_name_clear_chat_history = 15;
    public static final int client_ClientInteract_feature_name_client_navigation_toolbar = 16;
    public static final int client_ClientInteract_feature_name_client_onboarding_desktop = 95;
    public static final int client_ClientInteract_feature_name_client_preferences = 124;
    public static final int client_ClientInteract_feature_name_clips = 135;
    public static final int client_ClientInteract_feature_name_close = 87;
    /**
     * coach_mark at 102 is a separate code from ai_companion_coachmark at 113. color_mode 107 and
     * theme 106 are also kept apart.
     */
    public static final int client_ClientInteract_feature_name_coach_mark = 102;
    public static final int client_ClientInteract_feature_name_color_mode = 107;
    public static final int client_ClientInteract_feature_name_companion_audio = 136;
    public static final int client_ClientInteract_feature_name_contact_details = 17;
    public static final int client_ClientInteract_feature_name_contacts = 18;
    public static final int client_ClientInteract_feature_name_copy_invitation = 19;
    public static final int client_ClientInteract_feature_name_copy_link_to_channel = 20;
    public static final int client_ClientInteract_feature_name_copy_to_group = 21;
    public static final int client_ClientInteract_feature_name_delete_contact = 22;
    public static final int client_ClientInteract_feature_name_delete_meeting = 23;
    public static final int client_ClientInteract_feature_name_desktop_aic_master_setting = 119;
    public static final int client_ClientInteract_feature_name_edit_invitation = 24;
    public static final int client_ClientInteract_feature_name_email_tab = 25;
    public static final int client_ClientInteract_feature_name_face_profile_menu = 26;
    public static final int client_ClientInteract_feature_name_face_to_face_meeting = 133;
    public static final int client_ClientInteract_feature_name_feedback_survey = 27;
    public static final int client_ClientInteract_feature_name_forward_calls = 28;
    public static final int client_ClientInteract_feature_name_forward_in_chat = 29;
    public static final int client_ClientInteract_feature_name_general = 30;
    /**
     * global_navigation_bar 110, client_navigation_toolbar 16 and navigation 125 are three
     * separate codes with no numeric link between them.
     */
    public static final int client_ClientInteract_feature_name_global_navigation_bar = 110;
    public static final int client_ClientInteract_feature_name_help_center = 31;
    public static final int client_ClientInteract_feature_name_help_feedback = 127;
    public static final int client_ClientInteract_feature_name_history = 32;
    public static final int client_ClientInteract_feature_name_home = 33;
    public static final int client_ClientInteract_feature_name_home_tab = 34;
    public static final int client_ClientInteract_feature_name_iap_subscription_management = 108;
    public static final int client_ClientInteract_feature_name_inclient_banner = 79;
    public static final int client_ClientInteract_feature_name_inclient_dialog = 94;
    /**
     * The value 100 sits on the wrapped line that follows. It is still one constant.
     */
    public static final int client_ClientInteract_feature_name_inmeeting_ai_consent_prompt_dialog =
            100;
    public static final int client_ClientInteract_feature_name_inmeeting_dialog = 80;
    public static final int client_ClientInteract_feature_name_inmeeting_free_translation = 103;
    public static final int client_ClientInteract_feature_name_invite_to_meeting = 35;
    /**
     * There are four join codes: join 36, join_from_room 37, join_meeting 38 and join_a_meeting
     * 90. Comparing against any one of them matches only that exact number.
     */
    public static final int client_ClientInteract_feature_name_join = 36;
    public static final int client_ClientInteract_feature_name_join_a_meeting = 90;
    public static final int client_ClientInteract_feature_name_join_from_room = 37;
    public static final int client_ClientInteract_feature_name_join_meeting = 38;
    public static final int client_ClientInteract_feature_name_leave_channel = 39;
    public static final int client_ClientInteract_feature_name_main_meeting_toolbar = 112;
    /**
     * Wrapped in the same way as the entry above. The value is 92.
     */
    public static final int client_ClientInteract_feature_name_manage_activity_center_notifications =
            92;
    public static final int client_ClientInteract_feature_name_manage_apps = 40;
    public static final int client_ClientInteract_feature_name_marketing = 131;
    public static final int client_ClientInteract_feature_name_marketing_push_notification = 96;
    /**
     * This is one above the largest real code, 137 for scheduler. The test 0 <= code < 138
     * therefore accepts every other constant here, not_set_ included, and rejects this one. The
     * bound stays exact only while no feature code reaches 138.
     */
    public static final int client_ClientInteract_feature_name_max_value_ = 138;
    public static final int client_ClientInteract_feature_name_meet = 41;
    public static final int client_ClientInteract_feature_name_meeting_list = 134;
    public static final int client_ClientInteract_feature_name_meeting_summary = 132;
    public static final int client_ClientInteract_feature_name_meetings = 42;
    public static final int client_ClientInteract_feature_name_menu_bar = 43;
    public static final int client_ClientInteract_feature_name_message_overflow = 44;
    public static final int client_ClientInteract_feature_name_mobile_app_onboarding = 97;
    public static final int client_ClientInteract_feature_name_mobile_marketing_dialog = 101;
    public static final int client_ClientInteract_feature_name_mobile_push_analytics = 105;
    public static final int client_ClientInteract_feature_name_more = 45;
    public static final int client_ClientInteract_feature_name_mute = 46;
    public static final int client_ClientInteract_feature_name_navigation = 125;
    public static final int client_ClientInteract_feature_name_new_chat = 47;
    public static final int client_ClientInteract_feature_name_new_meeting = 48;
    /**
     * This is the zero code. Because it is listed by name, it appears in the middle of the list
     * and not at the top.
     */
    public static final int client_ClientInteract_feature_name_not_set_ = 0;
    public static final int client_ClientInteract_feature_name_notice = 122;
    public static final int client_ClientInteract_feature_name_notifications = 49;
    public static final int client_ClientInteract_feature_name_notify_when_available = 50;
    public static final int client_ClientInteract_feature_name_onboarding_checklist = 99;
    public static final int client_ClientInteract_feature_name_pair_zoom_room = 51;
    public static final int client_ClientInteract_feature_name_personal_note = 52;
    public static final int client_ClientInteract_feature_name_phone = 53;
    public static final int client_ClientInteract_feature_name_phone_call = 54;
    /**
     * The modal is 83 and the screen is 82, so the pair appears here in the opposite order to
     * their values.
     */
    public static final int client_ClientInteract_feature_name_plan_messaging_modal = 83;
    public static final int client_ClientInteract_feature_name_plan_messaging_screen = 82;
    public static final int client_ClientInteract_feature_name_portrait_view = 55;
    public static final int client_ClientInteract_feature_name_post_meeting = 123;
    /**
     * postmeeting_dialog 81, postmeeting_dialog_signup 93 and post_meeting 123 are three separate
     * values despite their similar names.
     */
    public static final int client_ClientInteract_feature_name_postmeeting_dialog = 81;
    public static final int client_ClientInteract_feature_name_postmeeting_dialog_signup = 93;
    public static final int client_ClientInteract_feature_name_profile_tab = 56;
    public static final int client_ClientInteract_feature_name_receive_queue_calls = 57;
    public static final int client_ClientInteract_feature_name_report_problem = 58;
    public static final int client_ClientInteract_feature_name_schedule = 59;
    public static final int client_ClientInteract_feature_name_schedule_meeting = 60;
    /**
     * With 137 this is the highest real code. It is separate from schedule 59 and schedule_meeting
     * 60.
     */
    public static final int client_ClientInteract_feature_name_scheduler = 137;
    public static final int client_ClientInteract_feature_name_search = 61;
    public static final int client_ClientInteract_feature_name_send_text_message = 62;
    public static final int client_ClientInteract_feature_name_settings = 63;
    public static final int client_ClientInteract_feature_name_share_screen = 64;
    /**
     * sign_in 88 and sign_up 89 are adjacent, while sign_out on the next line is much lower at 65.
     */
    public static final int client_ClientInteract_feature_name_sign_in = 88;
    public static final int client_ClientInteract_feature_name_sign_out = 65;
    public static final int client_ClientInteract_feature_name_sign_up = 89;
    public static final int client_ClientInteract_feature_name_spatial_audio = 109;
    public static final int client_ClientInteract_feature_name_star = 66;
    public static final int client_ClientInteract_feature_name_start_meeting = 67;
    public static final int client_ClientInteract_feature_name_switch_account = 68;
    public static final int client_ClientInteract_feature_name_switch_tab = 121;
    public static final int client_ClientInteract_feature_name_theme = 106;
    public static final int client_ClientInteract_feature_name_thread_reply_box = 69;
    public static final int client_ClientInteract_feature_name_top_nav_item_displayed = 111;
    public static final int client_ClientInteract_feature_name_transfer = 70;
    public static final int client_ClientInteract_feature_name_try_top_features = 71;
    public static final int client_ClientInteract_feature_name_user_email = 72;
    public static final int client_ClientInteract_feature_name_user_status = 73;
    public static final int client_ClientInteract_feature_name_video = 84;
    /**
     * video_avatar 120 has no numeric relation to video 84 just above.
     */
    public static final int client_ClientInteract_feature_name_video_avatar = 120;
    public static final int client_ClientInteract_feature_name_view = 74;
    public static final int client_ClientInteract_feature_name_view_messages = 75;
    public static final int client_ClientInteract_feature_name_web_profile = 76;
    public static final int client_ClientInteract_feature_name_welcome_page = 86;
    public static final int client_ClientInteract_feature_name_whats_new_dialog = 98;
    public static final int client_ClientInteract_feature_name_whiteboard = 77;
    public static final int client_ClientInteract_feature_name_work_location = 78;
    /**
     * This is the last entry by name but not by value. The highest real code is scheduler at 137.
     */
    public static final int client_ClientInteract_feature_name_zr_companion = 126;
}
