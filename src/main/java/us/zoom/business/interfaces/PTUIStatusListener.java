package us.zoom.business.interfaces;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Account and calendar status changes that the meeting lists follow, passed on by ZMPTIMeetingMgr.
 */
public interface PTUIStatusListener extends FeatureMarker {
    void onWebLogin(long result);

    void onCallStatusChanged(long status);

    void onProfileChangeDisablePMI(long result);

    void onRefreshMyNotes();

    void onCalendarBiSyncOptionChanged(long calendarType);

    void onCalendarConfigReady(long calendarType);
}
