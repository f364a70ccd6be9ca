/*
 * Tells every registered smart summary listener how a start request was answered.
 */
package us.zoom.internal.impl;

import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.sdk.InMeetingSmartSummaryController;

class SmartSummaryStartResponseRunnable implements Runnable {
    final SmartSummaryConfListener confListener;
    final boolean agreed;
    /**
     * Holds the isOnlyMe flag passed by the conference listener and forwards it as the second
     * argument.
     */
    final boolean handled;

    public SmartSummaryStartResponseRunnable(SmartSummaryConfListener confListener, boolean agreed, boolean handled) {
        this.confListener = confListener;
        this.agreed = agreed;
        this.handled = handled;
    }

    @Override
    public void run() {
        // Both values are fixed at construction, so every listener sees the same answer.
        for (FeatureMarker listener : SmartSummaryControllerImpl.getListeners(this.confListener.controller).getAll()) {
            ((InMeetingSmartSummaryController.InMeetingSmartSummaryListener) listener).onSmartSummaryStartReqResponse(this.agreed, this.handled);
        }
    }
}
