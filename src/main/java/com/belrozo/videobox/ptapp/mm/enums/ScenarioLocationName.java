/*
 * Declares integer codes for where a metrics scenario was started, as interface fields, so each is
 * implicitly public, static and final, and a class implementing the interface can use them without
 * qualification. The codes run without gaps from 0 to 57, with 0 for the unset case and the last
 * two for a null marker and a bound. Being compile-time constants, they are copied into each class
 * that reads them when that class is compiled, so renumbering one means rebuilding every reader.
 * An int parameter accepts codes from any sibling list alike, so the compiler will not flag a step
 * type passed where a location is wanted.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ScenarioLocationName {
    /**
     * Zero is the int default, so a field or array slot that was never assigned reads as this
     * unset code; it has to stay at 0 for that to hold.
     */
    int application_performance_MetricsScenario_scenario_location_not_set_ = 0;
    /**
     * Codes 1 to 4 name general places; from 5 on, every name up to 54 carries the join_meeting
     * prefix.
     */
    int application_performance_MetricsScenario_scenario_location_invite_window = 1;
    int application_performance_MetricsScenario_scenario_location_chat_window = 2;
    int application_performance_MetricsScenario_scenario_location_browser = 3;
    int application_performance_MetricsScenario_scenario_location_internal = 4;

    /**
     * Within the join_meeting group most names add a mobile tag, but 9, 25 and 43 to 53 do not, so
     * a mobile and a non-mobile form of one action get separate codes, for example 37 and 45 for
     * starting a meeting from a chat contact's detail, or 20 and 48 for the video action sheet.
     */
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_share_view_to_meeting = 5;

    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_open_in_url = 6;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_shortcut_video_meet = 7;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_shortcut_audio_meet = 8;
    int application_performance_MetricsScenario_scenario_location_join_meeting_host_meet = 9;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_host_whiteboard = 10;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_zapp_view = 11;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_zpp_more_menu = 12;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_sip_upgrade_to_meet = 13;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_sip_calling_view_meet = 14;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_meet_detail_join_from_room = 15;

    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_zrc_confirm_meet = 16;

    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_call_a_room_table_view = 17;

    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_carplay_siri_call = 18;

    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_siri_call = 19;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_sip_actionsheet_video = 20;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_sip_actionsheet_audio = 21;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_zoomevent = 22;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_calendar_sink = 23;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_calendar_sink_join_lobby = 24;
    int application_performance_MetricsScenario_scenario_location_join_meeting_hangout_view = 25;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_switch_device_button = 26;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_companion_device_button = 27;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_join_another_meet = 28;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_check_rejoin = 29;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_shortcut_join_next = 30;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_push_noti = 31;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_cuts_meeting_join = 32;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_meesager_join = 33;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_pick_pmc_group_meet = 34;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_meet_detail_start = 35;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_meet_list_start = 36;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_chat_contact_detail_start_meet = 37;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_chat_contact_detail_start_share_screen = 38;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_chat_contact_detail_start_call = 39;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_chat_more_panel_share_screen = 40;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_chat_more_panel_audio = 41;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_chat_more_panel_video = 42;
    int application_performance_MetricsScenario_scenario_location_join_meeting_chat_right_corner_button = 43;
    /**
     * 44 is a listed location for a join whose place is unknown, and it is distinct from 0, which
     * means no value was set, and from the null marker 56.
     */
    int application_performance_MetricsScenario_scenario_location_join_meeting_unknown = 44;
    int application_performance_MetricsScenario_scenario_location_join_meeting_chat_contact_detail_start_meet = 45;
    int application_performance_MetricsScenario_scenario_location_join_meeting_chat_contact_detail_start_share_screen = 46;
    int application_performance_MetricsScenario_scenario_location_join_meeting_chat_contact_detail_start_call = 47;
    int application_performance_MetricsScenario_scenario_location_join_meeting_sip_actionsheet_video = 48;
    int application_performance_MetricsScenario_scenario_location_join_meeting_sip_actionsheet_audio = 49;
    int application_performance_MetricsScenario_scenario_location_join_meeting_pair_zr_to_meeting = 50;
    int application_performance_MetricsScenario_scenario_location_join_meeting_chat_message_more_to_meeting = 51;
    int application_performance_MetricsScenario_scenario_location_join_meeting_desktop_channel_more_to_meeting = 52;
    int application_performance_MetricsScenario_scenario_location_join_meeting_switch_device_button = 53;
    int application_performance_MetricsScenario_scenario_location_join_meeting_mobile_car_auto = 54;
    /**
     * 55 is the only code after the join_meeting group, and its aic prefix matches a ScenarioName
     * entry by name only; nothing here ties the two by value.
     */
    int application_performance_MetricsScenario_scenario_location_mobile_aic_btn_nav_bar = 55;
    /**
     * 56 is a null marker kept apart from 0, so two entries, 0 and 56, name no location.
     */
    int application_performance_MetricsScenario_scenario_location_null_ = 56;
    /**
     * 57 is one past the last entry and equals the count of codes 0 to 56, so a value v is a
     * listed code exactly when 0 <= v < 57; a new location takes 57 and moves this bound to 58 for
     * that test to stay true.
     */
    int application_performance_MetricsScenario_scenario_location_max_value_ = 57;
}
