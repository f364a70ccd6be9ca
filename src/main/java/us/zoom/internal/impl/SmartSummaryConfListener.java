/*
 * Listens to conference events for the smart summary controller. Each relevant event moves to the
 * main thread as a runnable that notifies the controller's listeners.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.sdk.MainThreadHandler;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.helper.MeetingStateHelper;

class SmartSummaryConfListener extends SDKConfUIEventHandler.SimpleSDKConfUIListener {
    final SmartSummaryControllerImpl controller;

    public SmartSummaryConfListener(SmartSummaryControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public boolean onConfStatusChanged2(int status, long value) {
        // The status is read here, when the event arrives, and only for status 271 with the
        // meeting check passing; the method returns true in every case.
        if (status == 271 && MeetingStateHelper.checkMeetingState(false, true)) {
            boolean started = this.controller.isSmartSummaryStarted();
            MainThreadHandler.getInstance().post(new SmartSummaryStatusRunnable(this, started));
        }
        return true;
    }

    @Override
    public void onReceiveRequestToStartSummaryMsg(String requestId, long sendUID) {
        MainThreadHandler.getInstance().post(new SmartSummaryPrivilegeRequestRunnable(this, requestId, sendUID));
    }

    @Override
    public void onReceiveStartSummaryRspMsg(boolean agreed, boolean isOnlyMe) {
        MainThreadHandler.getInstance().post(new SmartSummaryStartResponseRunnable(this, agreed, isOnlyMe));
    }
}
