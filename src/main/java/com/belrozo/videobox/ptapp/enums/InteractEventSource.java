package com.belrozo.videobox.ptapp.enums;

/**
 * Interaction event source codes as plain int constants. The compiler does not restrict a variable
 * to these values, so any int can be passed where a source is expected. Values run contiguously
 * from 0 to 287 with no gaps or repeats, and each product block starts right after the previous
 * block's last value. Renumbering any entry changes what an already stored or exchanged int means,
 * so new entries belong at the end, before the max value, rather than in the middle.
 */
public interface InteractEventSource {
    // common
    // 0: not set; 1 unknown
    int Interaction_event_source_not_set_ = 0;
    /**
     * Zero means "not set" and one means "unknown". Both are valid codes, distinct from each other
     * and from every product source. A default-initialized int field therefore reads as "not set",
     * not as "unknown".
     */
    int Interaction_event_source_unknown = 1;
    //product: ai studio
    int ai_studio_v2_Interaction_event_source_meeting_summary = 2; //meeting summary
    int ai_studio_v2_Interaction_event_source_custom_dictionary = 3; //custom dictionary
    int ai_studio_v2_Interaction_event_source_knowledge = 4; //knowledge
    int ai_studio_v2_Interaction_event_source_meeting_summary_detail = 5; //meeting summary detail
    //product: calendar
    int calendar_v2_Interaction_event_source_calendar_frame = 6; //calendar frame
    int calendar_v2_Interaction_event_source_scheduler_quick_view = 7; //scheduler quick view
    int calendar_v2_Interaction_event_source_scheduler_full_view = 8; //scheduler full view
    int calendar_v2_Interaction_event_source_scheduler_meeting_settings_view = 9; //scheduler meeting settings view
    int calendar_v2_Interaction_event_source_scheduler_find_time_view = 10; //scheduler find time view
    int calendar_v2_Interaction_event_source_medium_card = 11; //medium card
    int calendar_v2_Interaction_event_source_detail_card = 12; //detail card
    int calendar_v2_Interaction_event_source_calendar_sidepanel = 13; //calendar sidepanel
    int calendar_v2_Interaction_event_source_calendar_leftpanel = 14; //calendar left panel
    int calendar_v2_Interaction_event_source_calendar_provider_page = 15; //calendar provider page
    int calendar_v2_Interaction_event_source_connect_calendar_banner = 16; //connect calendar banner
    //product: chat
    int chat_v2_Interaction_event_source_message_compose_box = 17; //compose box
    int chat_v2_Interaction_event_source_about_channel_page = 18; //about channel page
    int chat_v2_Interaction_event_source_add_channel_member_page = 19; //add channel member page
    int chat_v2_Interaction_event_source_add_contact_page = 20; // add contact page
    int chat_v2_Interaction_event_source_add_members_page = 21; //add members page
    int chat_v2_Interaction_event_source_assign_as_owner_page = 22; //assign as owner page
    int chat_v2_Interaction_event_source_assign_channel_owner_page = 23; //assign channel owner page
    int chat_v2_Interaction_event_source_bookmark_page = 24; //bookmark page
    int chat_v2_Interaction_event_source_channel_email_address_page = 25; //channel email address page
    int chat_v2_Interaction_event_source_channel_email_dialog = 26; //channel email dialog
    /**
     * "channel member page" (27) and "channel members page" (28) are separate codes. The same
     * holds for the contact/contacts pair at 35 and 36, the folder/folders pair at 45 and 46, and
     * the draft/drafts pair at 40 and 41. Mixing them up reports a different source.
     */
    int chat_v2_Interaction_event_source_channel_member_page = 27; //channel member page
    int chat_v2_Interaction_event_source_channel_members_page = 28; //channel members page
    int chat_v2_Interaction_event_source_channel_more_options_page = 29; //channel more options page
    int chat_v2_Interaction_event_source_channel_preview_page = 30; //channel preview page
    int chat_v2_Interaction_event_source_chat_header = 31; //chat header
    int chat_v2_Interaction_event_source_chat_main_panel = 32; //chat main panel
    int chat_v2_Interaction_event_source_chat_navigation_tab = 33; //chat navigation tab
    int chat_v2_Interaction_event_source_chat_sidebar = 34; //chat sidebar
    int chat_v2_Interaction_event_source_contact_page = 35; //contact page
    int chat_v2_Interaction_event_source_contacts_page = 36; //contacts page
    int chat_v2_Interaction_event_source_create_channel_page = 37; //create channel page
    int chat_v2_Interaction_event_source_create_folder_page = 38; //create folder page
    int chat_v2_Interaction_event_source_delete_folder_page = 39; //delete folder page
    int chat_v2_Interaction_event_source_draft_page = 40; //draft page
    int chat_v2_Interaction_event_source_drafts = 41; //drafts
    int chat_v2_Interaction_event_source_edit_channel_page = 42; //edit channel page
    int chat_v2_Interaction_event_source_edit_folder_page = 43; //edit folder page
    int chat_v2_Interaction_event_source_external_request_page = 44; //external request page
    int chat_v2_Interaction_event_source_folder_page = 45; //folder page
    int chat_v2_Interaction_event_source_folders_page = 46; //folders page
    int chat_v2_Interaction_event_source_forward_page = 47; //forward page
    int chat_v2_Interaction_event_source_message_panel = 48; //message panel
    int chat_v2_Interaction_event_source_notifications_page = 49; //notifications page
    int chat_v2_Interaction_event_source_pin_header = 50; //pin header
    int chat_v2_Interaction_event_source_profile_card_page = 51; //profile card page
    int chat_v2_Interaction_event_source_public_channel_page = 52; //public channel page
    int chat_v2_Interaction_event_source_qr_code = 53; //qr code
    int chat_v2_Interaction_event_source_reminder_page = 54; //reminder page
    int chat_v2_Interaction_event_source_schedule_message_dialog = 55; //schedule message dialog
    int chat_v2_Interaction_event_source_schedule_message_page = 56; //schedule message page
    int chat_v2_Interaction_event_source_select_contacts_page = 57; //select contacts page
    int chat_v2_Interaction_event_source_send_multiple_recipients_page = 58; //send multiple recipients page
    int chat_v2_Interaction_event_source_setting_page = 59; //setting page
    int chat_v2_Interaction_event_source_sidebar_all = 60; //sidebar all
    int chat_v2_Interaction_event_source_team_chat_page = 61; //team chat page
    int chat_v2_Interaction_event_source_thread_reply_box = 62; //thread reply box
    int chat_v2_Interaction_event_source_unable_to_join_page = 63; // unable to join page
    int chat_v2_Interaction_event_source_video_record_page = 64; //video record page
    int chat_v2_Interaction_event_source_voice_record_page = 65; //voice record page
    int chat_v2_Interaction_event_source_gif_picker = 66; //gif picker
    int chat_v2_Interaction_event_source_channel_summary = 67; //channel summary
    int chat_v2_Interaction_event_source_uploaded_doc_summary = 68; //uploaded doc summary
    int chat_v2_Interaction_event_source_zdocs_summary = 69; //zdocs summary
    //product: client
    int client_v2_Interaction_event_source_tab_meetings = 70; //tab meetings
    int client_v2_Interaction_event_source_voice_recorder_description_window = 71; //voice recorder description window
    int client_v2_Interaction_event_source_voice_recorder_select_event_window = 72; // voice recorder select event window
    int client_v2_Interaction_event_source_meeting_summary_window = 73; //meeting summary window
    int client_v2_Interaction_event_source_voice_recorder_summary_window = 74; //voice recorder summary window
    int client_v2_Interaction_event_source_voice_recorder_summary_edit_name_window = 75; //voice recorder summary edit name window
    int client_v2_Interaction_event_source_voice_recorder_transcript_edit_name_window = 76; //voice recorder transcript edit name window
    int client_v2_Interaction_event_source_voice_recorder_transcript_edit_speaker_name_window = 77; //voice recorder transcript edit speaker name window
    /**
     * The misspelling "regiestered" is part of the constant name. Any reference must use the name
     * exactly as written.
     */
    int client_v2_Interaction_event_source_voice_recorder_transcript_edit_regiestered_speaker_name_window = 78; // voice recorder transcript edit regiestered speaker name window
    int client_v2_Interaction_event_source_voice_recorder_transcript_edit_speaker_cancel_window = 79; // voice recorder transcript edit speaker cancel window 
    int client_v2_Interaction_event_source_meeting_summary_page = 80; //meeting summary page
    int client_v2_Interaction_event_source_post_meeting_assets_panel = 81; // post meeting assets panel
    int client_v2_Interaction_event_source_login_window_navigation_bar = 82; //login window navigation bar
    int client_v2_Interaction_event_source_login_window_welcome_page = 83; //login window welcome page
    int client_v2_Interaction_event_source_login_window_signin_page = 84; // login window sign in page
    int client_v2_Interaction_event_source_deeplink = 85; // deeplink
    //product: clips
    int clips_v2_Interaction_event_source_clips_client = 86; //clips client
    //product: email
    int email_v2_Interaction_event_source_zmail = 87; //zmail
    //product: meetings
    int meetings_v2_Interaction_event_source_share_screen_panel = 88; //share screen panel
    int meetings_v2_Interaction_event_source_launch_page = 89; //launch page
    int meetings_v2_Interaction_event_source_select_scene_panel = 90; //select scene panel
    int meetings_v2_Interaction_event_source_gallery_view = 91; //gallery view
    int meetings_v2_Interaction_event_source_window_title_bar = 92; //window title bar
    int meetings_v2_Interaction_event_source_window_menu_bar = 93; //window menu bar
    int meetings_v2_Interaction_event_source_window_content = 94; //window content
    int meetings_v2_Interaction_event_source_window_tab_bar = 95; //window tab bar
    int meetings_v2_Interaction_event_source_top_badge_bar = 96; //top badge bar
    int meetings_v2_Interaction_event_source_set_meeting_wallpaper_panel = 97; //set meeting wallpaper panel
    int meetings_v2_Interaction_event_source_in_meeting_settings = 98; //in meeting settings
    int meetings_v2_Interaction_event_source_video_action_sheet = 99; //video action sheet
    int meetings_v2_Interaction_event_source_plist_panel = 100; //plist panel
    int meetings_v2_Interaction_event_source_remove_participant_panel = 101; //remove participant panel
    int meetings_v2_Interaction_event_source_voice_recorder_main_page = 102; //voice recorder main page
    int meetings_v2_Interaction_event_source_voice_recorder_more_window = 103; //voice recorder more window
    int meetings_v2_Interaction_event_source_edit_recorder_topic_window = 104; //edit recorder topic window
    int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_recording = 105; //voice recorder control view in recording
    int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_minimize = 106; // voice recorder control view in minimize
    int meetings_v2_Interaction_event_source_voice_recorder_control_view_in_pip = 107; // voice recorder control view in pip
    int meetings_v2_Interaction_event_source_voice_recorder_bottom_view = 108; // voice recorder bottom view
    int meetings_v2_Interaction_event_source_end_recording_window = 109; // end recording window
    int meetings_v2_Interaction_event_source_always_start_aic_coachmark = 110; // always start aic coachmark
    int meetings_v2_Interaction_event_source_main_meeting_toolbar = 111; //main meeting toolbar
    int meetings_v2_Interaction_event_source_top_right_toast = 112; //top right toast
    int meetings_v2_Interaction_event_source_plist_marketing_banner = 113; // plist marketing banner
    int meetings_v2_Interaction_event_source_main_meeting_toolbar_bubble = 114; // main meeting toolbar bubble
    /**
     * This is the only entry in the table without a trailing description comment. Its value still
     * follows the sequence: 114 before it, 116 after it.
     */
    int meetings_v2_Interaction_event_source_notification_tip = 115;
    int meetings_v2_Interaction_event_source_preview_dialog = 116; //preview dialog
    int meetings_v2_Interaction_event_source_select_share_window = 117; // select share window
    int meetings_v2_Interaction_event_source_aic_marketing_panel = 118; //aic marketing panel
    /**
     * Several names repeat across products, for example "chat panel" at 121 and 280, "main meeting
     * toolbar" at 111 and 212, and "dialog" at 174 and 206. Only the numeric value tells them
     * apart, so the constant with the right product prefix must be chosen.
     */
    int meetings_v2_Interaction_event_source_aic_panel = 119; //aic panel
    int meetings_v2_Interaction_event_source_chat_marketing_banner = 120; //chat marketing banner
    int meetings_v2_Interaction_event_source_chat_panel = 121; //chat panel
    int meetings_v2_Interaction_event_source_meeting_marketing_popup_window = 122; //meeting marketing popup window
    int meetings_v2_Interaction_event_source_share_callback = 123; //share callback
    int meetings_v2_Interaction_event_source_waiting_host_window = 124; //waiting host window
    int meetings_v2_Interaction_event_source_waiting_room_window = 125; //waiting room window
    int meetings_v2_Interaction_event_source_aic_marketing_banner = 126; //aic marketing banner
    //product: phone
    int phone_v2_Interaction_event_source_main_call_panel = 127; // main call panel
    int phone_v2_Interaction_event_source_add_cloud_panel = 128; // add cloud panel
    int phone_v2_Interaction_event_source_add_personal_panel = 129; // add personal panel
    int phone_v2_Interaction_event_source_create_cloud_panel = 130; // create cloud panel
    int phone_v2_Interaction_event_source_create_personal_panel = 131; // create personal panel
    int phone_v2_Interaction_event_source_history_tab = 132; // history tab
    int phone_v2_Interaction_event_source_incoming_call_panel = 133; // incoming call panel
    int phone_v2_Interaction_event_source_lines_tab = 134; //lines tab
    int phone_v2_Interaction_event_source_main_panel = 135; //main panel
    int phone_v2_Interaction_event_source_power_pack = 136; //power pack
    int phone_v2_Interaction_event_source_search_contact = 137; //search contact
    int phone_v2_Interaction_event_source_sms_body = 138; //sms body
    int phone_v2_Interaction_event_source_sms_tab = 139; //sms tab
    int phone_v2_Interaction_event_source_voicemail_tab = 140; //voicemail tab
    int phone_v2_Interaction_event_source_web_self_history = 141; //web self history
    int phone_v2_Interaction_event_source_web_admin_call_log = 142; //web admin call log
    int phone_v2_Interaction_event_source_web_user_history = 143; //web user history
    int phone_v2_Interaction_event_source_web_analytics_reports = 144; //web analytics reports
    int phone_v2_Interaction_event_source_edit_client_code = 145; //edit client code
    int phone_v2_Interaction_event_source_left_panel = 146; //left panel
    int phone_v2_Interaction_event_source_main_dial_panel = 147; //main dial panel
    int phone_v2_Interaction_event_source_incoming_call_display = 148; //incoming call display
    int phone_v2_Interaction_event_source_starred_panel = 149; //starred panel
    /**
     * The misspelling "assitant" is part of the constant name. Any reference must use the name
     * exactly as written.
     */
    int phone_v2_Interaction_event_source_zoom_assitant = 150; //zoom assitant
    int phone_v2_Interaction_event_source_phone_sdk_trace = 151; // phone sdk trace
    int phone_v2_Interaction_event_source_phone_sdk = 152; // phone sdk
    /**
     * Phone has both "deep link" (153) and client has "deeplink" (85). They are different codes in
     * different products.
     */
    int phone_v2_Interaction_event_source_deep_link = 153; // deep link
    int phone_v2_Interaction_event_source_phone_audio = 154; // phone_audio
    //product:web.dashboard
    int web_dashboard_v2_Interaction_event_source_dashboard = 155; //dashboard
    int web_dashboard_v2_Interaction_event_source_aicompanion = 156; //aicompanion
    int web_dashboard_v2_Interaction_event_source_meetings = 157; //meetings
    int web_dashboard_v2_Interaction_event_source_rooms = 158; //rooms
    int web_dashboard_v2_Interaction_event_source_webinars = 159; //webinars
    int web_dashboard_v2_Interaction_event_source_whiteboard = 160; //whiteboard
    int web_dashboard_v2_Interaction_event_source_teamchat = 161; //teamchat
    int web_dashboard_v2_Interaction_event_source_phone = 162; //phone
    int web_dashboard_v2_Interaction_event_source_downloads = 163; //downloads
    int web_dashboard_v2_Interaction_event_source_workspaces = 164; //workspaces
    int web_dashboard_v2_Interaction_event_source_crc = 165; //crc
    int web_dashboard_v2_Interaction_event_source_cmk = 166; //cmk
    int web_dashboard_v2_Interaction_event_source_node = 167; //node
    int web_dashboard_v2_Interaction_event_source_contactcenter = 168; //contactcenter
    //product:webinar
    int webinar_v2_Interaction_event_source_production_studio_page = 169; //production studio page
    int webinar_v2_Interaction_event_source_webinar_detail_page = 170; //webinar detail page
    int webinar_v2_Interaction_event_source_webinar_schedule_page = 171; //webinar schedule page
    int webinar_v2_Interaction_event_source_webinar_list_page = 172; //webinar list page
    //product: whiteboard
    int whiteboard_v2_Interaction_event_source_canvas = 173; //canvas
    int whiteboard_v2_Interaction_event_source_dialog = 174; //dialog
    int whiteboard_v2_Interaction_event_source_halo = 175; //halo
    int whiteboard_v2_Interaction_event_source_toolbar = 176; //toolbar
    int whiteboard_v2_Interaction_event_source_header = 177; //header
    int whiteboard_v2_Interaction_event_source_footer = 178; //footer
    int whiteboard_v2_Interaction_event_source_panel = 179; //panel
    //product: WFM
    int workforce_management_v2_Interaction_event_source_schedules_page = 180; //schedules page
    int workforce_management_v2_Interaction_event_source_schedule_configuration_page = 181; // schedule configuration page
    int workforce_management_v2_Interaction_event_source_schedule_generation_page = 182; // schedule generation page
    int workforce_management_v2_Interaction_event_source_real_time_adherence_page = 183; // real time adherence page
    int workforce_management_v2_Interaction_event_source_whats_new_page = 184; // what's new page
    int workforce_management_v2_Interaction_event_source_schedules_table = 185; //schedules table
    int workforce_management_v2_Interaction_event_source_schedules_timeline = 186; //schedules timeline
    int workforce_management_v2_Interaction_event_source_whats_new_released_page = 187; // what's new released page
    int workforce_management_v2_Interaction_event_source_whats_new_resources_page = 188; // what's new resources page
    int workforce_management_v2_Interaction_event_source_whats_new_upcoming_page = 189; // what's new upcoming page
    int workforce_management_v2_Interaction_event_source_setup_forecast_page = 190; // setup forecast page
    int workforce_management_v2_Interaction_event_source_add_scheduling_group_forecast = 191; // add scheduling group forecast
    int workforce_management_v2_Interaction_event_source_view_forecast = 192; // view forecast
    int workforce_management_v2_Interaction_event_source_view_rta = 193; // view rta
    int workforce_management_v2_Interaction_event_source_forecast_listing_page = 194; // forecast listing page
    int workforce_management_v2_Interaction_event_source_agent_schedule_page = 195; // agent schedule page
    int workforce_management_v2_Interaction_event_source_agent_ooo_request_page = 196; // agent ooo request page
    int workforce_management_v2_Interaction_event_source_agent_schedule_change_request_page = 197; // agent schedule change request page
    int workforce_management_v2_Interaction_event_source_agent_schedule_swap_request_page = 198; // agent schedule swap request page
    int workforce_management_v2_Interaction_event_source_supervisor_ooo_request_page = 199; // supervisor ooo request page
    int workforce_management_v2_Interaction_event_source_supervisor_schedule_change_request_page = 200; // supervisor schedule change request page
    int workforce_management_v2_Interaction_event_source_supervisor_schedule_swap_request_page = 201; // supervisor schedule swap request page
    int workforce_management_v2_Interaction_event_source_supervisor_automation_rules_page = 202; // supervisor automation rules page
    int workforce_management_v2_Interaction_event_source_sidenav = 203; // sidenav
    int workforce_management_v2_Interaction_event_source_wfm = 204; // wfm
    //product: Zoom billing
    int zoom_billing_v2_Interaction_event_source_button= 205; //button
    int zoom_billing_v2_Interaction_event_source_dialog = 206; //dialog
    int zoom_billing_v2_Interaction_event_source_banner = 207; //banner
    int zoom_billing_v2_Interaction_event_source_tooltip = 208; //tooltip
    //product: zoom docs
    int zoom_docs_v2_Interaction_event_source_my_meeting_tab = 209; //my meeting tab
    int zoom_docs_v2_Interaction_event_source_shared_folder = 210; //shared folder
    int zoom_docs_v2_Interaction_event_source_global_navigation_bar = 211; //global navigation bar
    int zoom_docs_v2_Interaction_event_source_main_meeting_toolbar = 212; //main meeting toolbar
    int zoom_docs_v2_Interaction_event_source_team_chat = 213; //team chat
    int zoom_docs_v2_Interaction_event_source_email_link = 214; //email link
    int zoom_docs_v2_Interaction_event_source_client = 215; //client
    int zoom_docs_v2_Interaction_event_source_email = 216; //email
    int zoom_docs_v2_Interaction_event_source_docs_user_onboarding = 217; //docs user onboarding
    int zoom_docs_v2_Interaction_event_source_docs_share_panel = 218; //docs share panel
    int zoom_docs_v2_Interaction_event_source_docs_main_window = 219; //docs main window
    int zoom_docs_v2_Interaction_event_source_meeting_chat = 220; //meeting chat
    int zoom_docs_v2_Interaction_event_source_meeting_doc_share = 221; //meeting doc share
    int zoom_docs_v2_Interaction_event_source_mobile_new_doc = 222; //mobile new doc
    int zoom_docs_v2_Interaction_event_source_docs_search_bar = 223; //docs search bar
    int zoom_docs_v2_Interaction_event_source_anonymous_meeting_docs = 224; //anonymous meeting docs
    int zoom_docs_v2_Interaction_event_source_web_portal = 225; //web portal
    int zoom_docs_v2_Interaction_event_source_home_destination = 226; // home destination
    int zoom_docs_v2_Interaction_event_source_docs_homepage = 227; // docs homepage
    int zoom_docs_v2_Interaction_event_source_datatable_container = 228; //datatable container
    int zoom_docs_v2_Interaction_event_source_client_nav = 229; //client nav
    int zoom_docs_v2_Interaction_event_source_meeting_share = 230; //meeting share
    int zoom_docs_v2_Interaction_event_source_meeting_note = 231; //meeting note
    int zoom_docs_v2_Interaction_event_source_zwa = 232; //zwa
    int zoom_docs_v2_Interaction_event_source_notification = 233; //notification
    int zoom_docs_v2_Interaction_event_source_meeting_share_panel = 234; //meeting share panel
    int zoom_docs_v2_Interaction_event_source_bot = 235; //bot
    int zoom_docs_v2_Interaction_event_source_editor_page = 236; //editor page
    int zoom_docs_v2_Interaction_event_source_notification_panel = 237; //notification panel
    int zoom_docs_v2_Interaction_event_source_drive_main_window = 238; //drive main window
    int zoom_docs_v2_Interaction_event_source_calendar = 239; //calendar
    int zoom_docs_v2_Interaction_event_source_meeting_info = 240; //meeting info
    //product:zoom space
    int zoom_space_v2_Interaction_event_source_room_list_page = 241; //room list page
    int zoom_space_v2_Interaction_event_source_settings_page = 242; //settings page
    int zoom_space_v2_Interaction_event_source_digital_signage_page = 243; //digital signage page
    int zoom_space_v2_Interaction_event_source_zr_help_page = 244; //zr help page
    /**
     * The last real source is 286, so the max value of 287 is one past it. The valid range is 0 to
     * 286 inclusive, and the max value itself is not a source. Worked number: 287 sources numbered
     * 0 to 286 gives a count of 287, which equals the max value. The max value can therefore serve
     * as a count or an exclusive upper bound. Adding a source means giving it 287 and raising the
     * max value to 288; otherwise the new code falls outside the range the max value describes.
     */
    int zoom_space_v2_Interaction_event_source_kiosk_receptionist_page = 245; //kiosk receptionist page
    int zoom_space_v2_Interaction_event_source_kiosk_workspace_page = 246; //kiosk workspace page
    int zoom_space_v2_Interaction_event_source_kiosk_visitor_page = 247; //kiosk visitor page
    int zoom_space_v2_Interaction_event_source_vm_location_page = 248; // vm location page
    int zoom_space_v2_Interaction_event_source_vm_settings_page = 249; //vm settings page
    int zoom_space_v2_Interaction_event_source_vm_account_details_page = 250; //vm account details page
    int zoom_space_v2_Interaction_event_source_vm_web_upcoming_page = 251; //vm web upcoming page
    int zoom_space_v2_Interaction_event_source_vm_web_history_page = 252; //vm web history page
    int zoom_space_v2_Interaction_event_source_vm_client_card_page = 253; // vm client card page
    int zoom_space_v2_Interaction_event_source_vm_client_list_page = 254; // vm client list page
    int zoom_space_v2_Interaction_event_source_vm_web_create_invitation_page = 255; // vm web create invitation page
    int zoom_space_v2_Interaction_event_source_vm_mobile_card_page = 256; // vm mobile card page
    int zoom_space_v2_Interaction_event_source_vm_mobile_list_page = 257; // vm mobile list page
    int zoom_space_v2_Interaction_event_source_vm_client_create_invitation_page = 258; // vm client create invitation page
    int zoom_space_v2_Interaction_event_source_vm_mobile_create_invitation_page = 259; // vm mobile create invitation page
    int zoom_space_v2_Interaction_event_source_delivery_management_settings = 260; // delivery management settings
    int zoom_space_v2_Interaction_event_source_delivery_user_settings = 261; // delivery user settings
    int zoom_space_v2_Interaction_event_source_delivery_management_page = 262; //delivery management page
    int zoom_space_v2_Interaction_event_source_deliveries_personal_page = 263; //deliveries personal page
    int zoom_space_v2_Interaction_event_source_deliveries_desktop_page = 264; //deliveries desktop page
    int zoom_space_v2_Interaction_event_source_deliveries_mobile_page = 265; //deliveries mobile page
    int zoom_space_v2_Interaction_event_source_deliveries_kiosk_page = 266; //deliveries kiosk page
    //product:zcc
    int zoom_zcc_v2_Interaction_event_source_start_worksession_page = 267; //start worksession page
    /**
     * The zcc block runs from 267 to 285, i.e. 19 entries, all under the zoom_zcc prefix.
     */
    int zoom_zcc_v2_Interaction_event_source_nav_bar = 268; //nav bar
    int zoom_zcc_v2_Interaction_event_source_status_manage_menu = 269; //status manage menu
    int zoom_zcc_v2_Interaction_event_source_my_engagements = 270; //my engagements
    int zoom_zcc_v2_Interaction_event_source_engagement_detail = 271; //engagement detail
    int zoom_zcc_v2_Interaction_event_source_session_wrap_up = 272; //session wrap up
    int zoom_zcc_v2_Interaction_event_source_all_engagements = 273; //all engagements
    int zoom_zcc_v2_Interaction_event_source_teams = 274; //teams
    int zoom_zcc_v2_Interaction_event_source_address_book = 275; //address book
    int zoom_zcc_v2_Interaction_event_source_inbox = 276; //inbox
    int zoom_zcc_v2_Interaction_event_source_analytics = 277; //analytics
    int zoom_zcc_v2_Interaction_event_source_outbound_panel = 278; //outbound panel
    int zoom_zcc_v2_Interaction_event_source_phone_panel = 279; //phone panel
    int zoom_zcc_v2_Interaction_event_source_chat_panel = 280; //chat panel
    int zoom_zcc_v2_Interaction_event_source_video_panel = 281; //video panel
    int zoom_zcc_v2_Interaction_event_source_right_panel = 282; //right panel
    int zoom_zcc_v2_Interaction_event_source_right_bar = 283; //right bar
    int zoom_zcc_v2_Interaction_event_source_zcc_page = 284; //zcc page
    int zoom_zcc_v2_Interaction_event_source_nativeclient_nativeui = 285; //nativeClient nativeUI
    // product:zva
    int zva_v2_Interaction_event_source_virtual_agent_page = 286; //virtual agent page
    // 最大值
    int Interaction_event_source_max_value_ = 287;
}
