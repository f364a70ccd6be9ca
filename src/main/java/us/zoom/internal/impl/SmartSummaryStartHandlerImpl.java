/*
 * Starts the AI companion smart summary, choosing between sending a start request and starting it
 * directly based on the helper's request check. When this user starts it directly and succeeds,
 * the fact is recorded in shared storage.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSmartSummaryHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKAICompanionSmartSummaryHelper;

public class SmartSummaryStartHandlerImpl implements ZoomSDKAICompanionSmartSummaryHelper.ZoomSDKStartSmartSummaryHandler {

    @Override
    public boolean isForRequest() {
        return SdkErrorHelper.isSuccess(ZoomMeetingSDKSmartSummaryHelper.getInstance().canRequestStartSmartSummary());
    }

    @Override
    public MobileRTCSDKError startSmartSummary() {
        // When the request check succeeds, only a request is sent and the shared-storage flag is
        // left untouched.
        if (isForRequest()) {
            return SdkErrorHelper.toSdkError(ZoomMeetingSDKSmartSummaryHelper.getInstance().requestStartSmartSummary(), "request startSmartSummary");
        }

        int res = ZoomMeetingSDKSmartSummaryHelper.getInstance().startSmartSummary(true);
        if (SdkErrorHelper.isSuccess(res)) {
            // Set only after a successful direct start, so a failed start never marks the summary
            // as started by this user.
            ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryStartedByMySelf(true);
        }

        return SdkErrorHelper.toSdkError(res, "startSmartSummary");
    }
}
