/*
 * Only re-posts the status change runnable to the main thread handler, so listeners are notified
 * one post after this runs.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.sdk.MainThreadHandler;

class SmartSummaryStatusRunnable implements Runnable {
    final SmartSummaryConfListener confListener;
    /**
     * Smart summary state as read when the event arrived.
     */
    final boolean started;

    public SmartSummaryStatusRunnable(SmartSummaryConfListener confListener, boolean started) {
        this.confListener = confListener;
        this.started = started;
    }

    @Override
    public void run() {
        MainThreadHandler.getInstance().post(new SmartSummaryStatusChangeRunnable(this));
    }
}
