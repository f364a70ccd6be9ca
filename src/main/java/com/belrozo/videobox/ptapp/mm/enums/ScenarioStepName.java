/*
 * Lists integer codes for the steps inside metrics scenarios as one flat numbering shared by every
 * scenario kind, rather than one that restarts for each kind. Blank lines split it into three runs
 * whose name prefixes match the join meeting, aic and waiting entries of ScenarioName. A step code
 * holds no field for its scenario, so only its number range shows which group it belongs to.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ScenarioStepName {
    int application_performance_MetricsScenario_step_name_not_set_ = 0;

    /**
     * 1 to 19 are the join meeting steps; nothing here makes their numeric order the order in
     * which the steps happen.
     */
    int application_performance_MetricsScenario_step_name_join_meeting_pt_trigger = 1;
    int application_performance_MetricsScenario_step_name_join_meeting_receive_lcp = 2;
    int application_performance_MetricsScenario_step_name_join_meeting_wait_input_meeting_number = 3;
    int application_performance_MetricsScenario_step_name_join_meeting_confj_request = 4;
    int application_performance_MetricsScenario_step_name_join_meeting_confrs_request = 5;
    int application_performance_MetricsScenario_step_name_join_meeting_wait_input_password = 6;
    int application_performance_MetricsScenario_step_name_join_meeting_wait_user_confirm = 7;
    int application_performance_MetricsScenario_step_name_join_meeting_wait_kb_init = 8;
    int application_performance_MetricsScenario_step_name_join_meeting_connect_mmr = 9;
    int application_performance_MetricsScenario_step_name_join_meeting_wait_kb_auth = 10;
    int application_performance_MetricsScenario_step_name_join_meeting_ioin_session = 11;
    int application_performance_MetricsScenario_step_name_join_meeting_join_session = 12;
    int application_performance_MetricsScenario_step_name_join_meeting_start_to_join = 13;
    int application_performance_MetricsScenario_step_name_join_meeting_init_app = 14;
    int application_performance_MetricsScenario_step_name_join_meeting_videobox_init = 15;
    int application_performance_MetricsScenario_step_name_join_meeting_load_so = 16;
    int application_performance_MetricsScenario_step_name_join_meeting_load_res = 17;
    int application_performance_MetricsScenario_step_name_join_meeting_setup = 18;
    int application_performance_MetricsScenario_step_name_join_meeting_activity_create = 19;

    /**
     * 20 to 23 are the aic steps, named from the button click through the web app finishing its
     * load.
     */
    int application_performance_MetricsScenario_step_name_aic_click_btn = 20;
    int application_performance_MetricsScenario_step_name_aic_web_load_start = 21;
    int application_performance_MetricsScenario_step_name_aic_web_load_finish = 22;
    int application_performance_MetricsScenario_step_name_aic_web_app_load_finish = 23;

    /**
     * 24 to 26 form the waiting group, so a new join meeting step cannot take 20 without shifting
     * every code after it.
     */
    int application_performance_MetricsScenario_step_name_waiting_for_host = 24;
    int application_performance_MetricsScenario_step_name_first_waiting_room = 25;
    int application_performance_MetricsScenario_step_name_back_to_waiting_room = 26;
    /**
     * 27 equals the count of codes 0 to 26, and there is no null marker, so 0 < v < 27 picks out a
     * real step.
     */
    int application_performance_MetricsScenario_step_name_max_value_ = 27;
}
