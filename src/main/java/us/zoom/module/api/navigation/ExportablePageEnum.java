package us.zoom.module.api.navigation;

import androidx.annotation.NonNull;

/**
 * Pages other modules can open through the router; uiVal is the page's route path, under which
 * its module registers the path that really shows it.
 */
public enum ExportablePageEnum {
    APPS("/exportable/page/apps"),
    CALENDAR("/exportable/page/calendar"),
    CLINICAL_NOTES("/exportable/page/clinical_notes"),
    CLIPS("/exportable/page/clips"),
    CONTACTS("/exportable/page/contacts"),
    DOCS("/exportable/page/docs"),
    IM_MY_MEETINGS("/exportable/page/im_my_meetings"),
    MAIL("/exportable/page/mail"),
    MITEL_PHONE_CALL("/exportable/page/mitel_phone_call"),
    PSI_PHONE_CALL("/exportable/page/psi_phone_call"),
    SHIFTS("/exportable/page/shifts"),
    TASKS("/exportable/page/tasks"),
    TODAY("/exportable/page/today"),
    TRANSCRIPTS("/exportable/page/transcripts"),
    WHITEBOARD("/exportable/page/whiteboard"),
    WORKFLOWS("/exportable/page/workflows"),
    WORKSPACES("/exportable/page/workspaces"),
    ZRA("/exportable/page/zra");

    @NonNull
    private final String uiVal;

    ExportablePageEnum(@NonNull String uiVal) {
        this.uiVal = uiVal;
    }

    @NonNull
    public String getUiVal() {
        return uiVal;
    }
}
