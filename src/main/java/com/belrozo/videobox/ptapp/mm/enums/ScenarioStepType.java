/*
 * Lists integer codes for the kind of a scenario step: begin and end pairs for events (1, 2) and
 * interactions (3, 4), then intermediate, error and exception kinds, with 0 for unset and 8 as
 * both the bound and the count.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ScenarioStepType {
    int application_performance_MetricsScenario_step_type_not_set_ = 0;
    int application_performance_MetricsScenario_step_type_event_begin = 1;
    int application_performance_MetricsScenario_step_type_event_end = 2;
    int application_performance_MetricsScenario_step_type_interact_begin = 3;
    int application_performance_MetricsScenario_step_type_interact_end = 4;
    int application_performance_MetricsScenario_step_type_intermediate = 5;
    int application_performance_MetricsScenario_step_type_error = 6;
    int application_performance_MetricsScenario_step_type_exception = 7;
    int application_performance_MetricsScenario_step_type_max_value_ = 8;
}
