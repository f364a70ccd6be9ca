/*
 * Answers one request to start smart summary. It sends the request ID and requester ID, held by
 * the runnable that created it, to the native helper as an accept or a decline.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSmartSummaryHelper;
import us.zoom.sdk.InMeetingSmartSummaryController;
import us.zoom.sdk.MobileRTCSDKError;

class SmartSummaryPrivilegeHandler implements InMeetingSmartSummaryController.ISmartSummaryPrivilegeHandler {
    final SmartSummaryPrivilegeRequestRunnable requestRunnable;

    public SmartSummaryPrivilegeHandler(SmartSummaryPrivilegeRequestRunnable runnable) {
        this.requestRunnable = runnable;
    }

    @Override
    public MobileRTCSDKError accept() {
        int ret = ZoomMeetingSDKSmartSummaryHelper.getInstance().respondStartSmartSummaryRequest(this.requestRunnable.requestId, this.requestRunnable.requesterId, true);
        // Only a successful accept marks the summary as started by this user, as startSmartSummary
        // does in the controller.
        if (SdkErrorHelper.isSuccess(ret)) {
            ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryStartedByMySelf(true);
            LogHelper.log("InMeetingSmartSummaryControllerImpl", "ISmartSummaryStartRequestHandler agree ret: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    /**
     * Sends no response, so this handler leaves the request unanswered.
     */
    @Override
    public void ignore() {
    }

    @Override
    public MobileRTCSDKError decline() {
        int ret = ZoomMeetingSDKSmartSummaryHelper.getInstance().respondStartSmartSummaryRequest(this.requestRunnable.requestId, this.requestRunnable.requesterId, false);
        // Only a successful decline is logged; a failed answer returns its error with no log line.
        if (SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log("InMeetingSmartSummaryControllerImpl", "ISmartSummaryStartRequestHandler decline ret: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }
}
