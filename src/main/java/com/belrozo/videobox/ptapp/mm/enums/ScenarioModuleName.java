/*
 * Lists integer codes for the module a metrics scenario belongs to, numbered without gaps from 0
 * for unset to 21 as the bound; as interface fields they are public, static and final and are
 * compiled into each class that reads them.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ScenarioModuleName {
    int application_performance_MetricsScenario_module_name_not_set_ = 0;
    int application_performance_MetricsScenario_module_name_webservice = 1;
    int application_performance_MetricsScenario_module_name_pt_app = 2;
    int application_performance_MetricsScenario_module_name_zdata = 3;
    int application_performance_MetricsScenario_module_name_zmdb = 4;
    int application_performance_MetricsScenario_module_name_znet = 5;
    int application_performance_MetricsScenario_module_name_cmmlib = 6;
    int application_performance_MetricsScenario_module_name_cmmbiz = 7;
    int application_performance_MetricsScenario_module_name_video_app = 8;
    int application_performance_MetricsScenario_module_name_ps_app = 9;
    int application_performance_MetricsScenario_module_name_msg_app = 10;
    int application_performance_MetricsScenario_module_name_msg_app_common = 11;
    int application_performance_MetricsScenario_module_name_huddles_app = 12;
    int application_performance_MetricsScenario_module_name_chat_ui = 13;
    int application_performance_MetricsScenario_module_name_ps_ui = 14;
    int application_performance_MetricsScenario_module_name_app_ui = 15;
    int application_performance_MetricsScenario_module_name_phone_ui = 16;
    int application_performance_MetricsScenario_module_name_phone_common = 17;
    int application_performance_MetricsScenario_module_name_phone_sdk = 18;
    int application_performance_MetricsScenario_module_name_phone_audio = 19;
    /**
     * 20 is a null marker kept apart from 0, the unset code, so neither one names a module.
     */
    int application_performance_MetricsScenario_module_name_null_ = 20;
    /**
     * 21 equals the count of codes 0 to 20, so 0 <= v < 21 tells whether v is a listed code.
     */
    int application_performance_MetricsScenario_module_name_max_value_ = 21;
}
