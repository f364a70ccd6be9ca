/*
 * Delivers a start-summary request to every registered smart summary listener on the main thread.
 */
package us.zoom.internal.impl;

import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.eventtrack.SmartSummaryPrivilegeHandlerProxy;
import us.zoom.sdk.InMeetingSmartSummaryController;

class SmartSummaryPrivilegeRequestRunnable implements Runnable {
    final SmartSummaryConfListener confListener;
    /**
     * Read by the handler when it answers the request.
     */
    final String requestId;
    final long requesterId;

    public SmartSummaryPrivilegeRequestRunnable(SmartSummaryConfListener confListener, String requestId, long requesterId) {
        this.confListener = confListener;
        this.requestId = requestId;
        this.requesterId = requesterId;
    }

    @Override
    public void run() {
        // Each listener gets its own handler wrapped in a proxy, yet all of those handlers answer
        // the same request ID and requester ID.
        for (FeatureMarker listener : SmartSummaryControllerImpl.getListeners(this.confListener.controller).getAll()) {
            ((InMeetingSmartSummaryController.InMeetingSmartSummaryListener) listener).onSmartSummaryPrivilegeRequested(this.requesterId, new SmartSummaryPrivilegeHandlerProxy(new SmartSummaryPrivilegeHandler(this)));
        }
    }
}
