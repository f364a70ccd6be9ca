/*
 * Lists integer codes for the kind of metrics scenario, from 0 for unset up to a bound of 4;
 * unlike most sibling lists it has no null marker.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ScenarioName {
    int application_performance_MetricsScenario_scenario_name_not_set_ = 0;
    int application_performance_MetricsScenario_scenario_name_join_meeting = 1;
    int application_performance_MetricsScenario_scenario_name_aic_load_time = 2;
    int application_performance_MetricsScenario_scenario_name_waiting_experience = 3;
    int application_performance_MetricsScenario_scenario_name_max_value_ = 4;
}
