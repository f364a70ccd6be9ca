/*
 * Delivers the captured started flag to every registered smart summary listener, reaching the
 * controller through the status runnable and its conference listener.
 */
package us.zoom.internal.impl;

import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.sdk.InMeetingSmartSummaryController;

class SmartSummaryStatusChangeRunnable implements Runnable {
    final SmartSummaryStatusRunnable statusRunnable;

    public SmartSummaryStatusChangeRunnable(SmartSummaryStatusRunnable runnable) {
        this.statusRunnable = runnable;
    }

    @Override
    public void run() {
        // The flag is the one read when the event arrived, not a fresh status query.
        for (FeatureMarker listener : SmartSummaryControllerImpl.getListeners(this.statusRunnable.confListener.controller).getAll()) {
            ((InMeetingSmartSummaryController.InMeetingSmartSummaryListener) listener).onSmartSummaryStatusChange(this.statusRunnable.started);
        }
    }
}
