/*
 * Lists integer codes for the service a metrics scenario concerns, numbered without gaps from 0
 * for unset through 14, with the named services in alphabetical order of name, followed by a
 * bound.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ScenarioServiceName {
    int application_performance_MetricsScenario_service_name_not_set_ = 0;
    int application_performance_MetricsScenario_service_name_aic = 1;
    int application_performance_MetricsScenario_service_name_calendar = 2;
    int application_performance_MetricsScenario_service_name_chat = 3;
    int application_performance_MetricsScenario_service_name_client = 4;
    int application_performance_MetricsScenario_service_name_email = 5;
    int application_performance_MetricsScenario_service_name_meetings = 6;
    int application_performance_MetricsScenario_service_name_phone = 7;
    int application_performance_MetricsScenario_service_name_search = 8;
    int application_performance_MetricsScenario_service_name_spots = 9;
    int application_performance_MetricsScenario_service_name_whiteboard = 10;
    int application_performance_MetricsScenario_service_name_zoom_apps = 11;
    int application_performance_MetricsScenario_service_name_zoom_docs = 12;
    int application_performance_MetricsScenario_service_name_zoom_events = 13;
    int application_performance_MetricsScenario_service_name_zoom_rooms = 14;
    /**
     * 15 equals the count of codes 0 to 14, and there is no null marker here, so every value from
     * 1 to 14 names a service.
     */
    int application_performance_MetricsScenario_service_name_max_value_ = 15;
}
