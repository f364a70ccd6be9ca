/*
 * Assigns fixed int codes, prefixed client_ClientInteract_event_trace_source_, to sixteen values
 * from 0 through 15 with none repeated, and sets max_value_ to 16, one past the highest.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface MeetingEventTraceSource {
    public static final int client_ClientInteract_event_trace_source_apps_tab = 6;
    public static final int client_ClientInteract_event_trace_source_calendar_tab = 10;
    public static final int client_ClientInteract_event_trace_source_cci_tab = 8;
    public static final int client_ClientInteract_event_trace_source_chat_tab = 3;
    public static final int client_ClientInteract_event_trace_source_contacts_tab = 2;
    public static final int client_ClientInteract_event_trace_source_docs_tab = 14;
    public static final int client_ClientInteract_event_trace_source_email_tab = 9;
    public static final int client_ClientInteract_event_trace_source_home_tab = 1;
    public static final int client_ClientInteract_event_trace_source_iq_tab = 11;
    public static final int client_ClientInteract_event_trace_source_lab_tab = 12;
    /**
     * 16 equals the number of other constants here, since 0 through 15 are each taken once.
     */
    public static final int client_ClientInteract_event_trace_source_max_value_ = 16;
    public static final int client_ClientInteract_event_trace_source_meetings_tab = 5;
    public static final int client_ClientInteract_event_trace_source_not_set_ = 0;
    /**
     * null_ holds 15, a code separate from not_set_ 0, so the two are not interchangeable when
     * compared.
     */
    public static final int client_ClientInteract_event_trace_source_null_ = 15;
    public static final int client_ClientInteract_event_trace_source_phone_tab = 4;
    public static final int client_ClientInteract_event_trace_source_spots_tab = 13;
    public static final int client_ClientInteract_event_trace_source_whiteboards_tab = 7;
}
