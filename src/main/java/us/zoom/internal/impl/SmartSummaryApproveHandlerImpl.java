/*
 * Answers one request to start a smart summary, identified by the summary ID and requesting user
 * ID fixed at construction. approve and decline make the same native response call with true or
 * false, convert the integer result into an SDK error, and report the call and its error ordinal
 * to the bridge helper's API tracking. A successful approve also records in shared conference
 * storage that the summary was started by this user.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSmartSummaryHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKAICompanionSmartSummaryHelper;

public class SmartSummaryApproveHandlerImpl implements ZoomSDKAICompanionSmartSummaryHelper.ZoomSDKApproveStartSmartSummaryHandler {

    private static final String LOG_TAG = "ZoomSDKApproveStartSmartSummaryHandler";

    private final long userId;
    private final String summaryId;

    public SmartSummaryApproveHandlerImpl(@NonNull String summaryId, long userId) {
        this.summaryId = summaryId;
        this.userId = userId;
    }

    @Override
    public MobileRTCSDKError approve() {
        int error = ZoomMeetingSDKSmartSummaryHelper.getInstance().respondStartSmartSummaryRequest(summaryId, userId, true);
        if (SdkErrorHelper.isSuccess(error)) {
            // Only a successful approve sets this flag; decline never touches shared storage.
            ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryStartedByMySelf(true);
        }
        // The tracked value is the ordinal of the same converted error that approve returns, so
        // the tracking and the caller see one outcome.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LOG_TAG, "approve", SdkErrorHelper.toSdkErrorForApi(error, "approve").ordinal());
        return SdkErrorHelper.toSdkErrorForApi(error, "approve");
    }

    @Override
    public MobileRTCSDKError decline() {
        int error = ZoomMeetingSDKSmartSummaryHelper.getInstance().respondStartSmartSummaryRequest(summaryId, userId, false);
        // The error is converted once and that single result is used for both tracking and the
        // return value.
        MobileRTCSDKError ret = SdkErrorHelper.toSdkErrorForApi(error, "decline");
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LOG_TAG, "decline", ret.ordinal());
        return ret;
    }

    @Override
    public long getSenderUserID() {
        return userId;
    }
}
