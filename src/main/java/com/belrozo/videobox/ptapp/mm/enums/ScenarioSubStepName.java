/*
 * Lists three codes marking a sub step as unset (0), a step's begin (1) or its end (2), with 3 as
 * the bound.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ScenarioSubStepName {
    int application_performance_MetricsScenario_sub_step_not_set_ = 0;
    int application_performance_MetricsScenario_sub_step_step_begin = 1;
    int application_performance_MetricsScenario_sub_step_step_end = 2;
    int application_performance_MetricsScenario_sub_step_max_value_ = 3;
}
