/*
 * Wraps one pending request to switch a feature on or off, keeping the requester id, the requested
 * direction and the request id until the local user answers. Both agree and decline pass the same
 * request id, requester id and switch value to AICompanionControllerImpl.sendRequest; they differ
 * only in the accept flag and the for-all flag. When a turn-on request is agreed and the call
 * succeeds, it also sets two started-by-myself flags in shared conference storage, each only if
 * its helper status is not 2. Each answer is converted to an SDK error, tracked with trackApiCall
 * and returned.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSmartSummaryHelper;
import us.zoom.sdk.InMeetingAICompanionController;
import us.zoom.sdk.MobileRTCSDKError;

public class AICompanionFeatureSwitchHandler implements InMeetingAICompanionController.IAICompanionFeatureSwitchHandler {
    private static final String TAG = "IAICompanionFeatureSwitchHandler";
    private long requestUserId;
    private boolean turnOn;
    @NonNull
    private final String requestId;
    @NonNull
    private final AICompanionControllerImpl handler;

    public AICompanionFeatureSwitchHandler(long requestUserId, boolean turnOn,
                                           @NonNull String requestId,
                                           @NonNull AICompanionControllerImpl handler) {
        this.requestUserId = requestUserId;
        this.turnOn = turnOn;
        this.requestId = requestId;
        this.handler = handler;
    }

    /**
     * Turns the requested direction into the integer that sendRequest expects: true gives 2 and
     * false gives 1.
     */
    private int toSwitchValue(boolean turnOn) {
        return turnOn ? 2:1;
    }

    @Override
    public MobileRTCSDKError agree(boolean turnOnCopilotForAll) {
        // Uses the stored turnOn field, not the parameter; turnOnCopilotForAll is forwarded only
        // from here, since decline always sends false for it.
        int ret = handler.sendRequest(requestId, requestUserId, toSwitchValue(this.turnOn), true, turnOnCopilotForAll);
        if (SdkErrorHelper.isSuccess(ret)) {
            // Storage flags change only after a successful send of a turn-on request; a status of
            // 2 from either helper leaves the matching flag untouched.
            if (turnOn) {
                int status = ZoomMeetingSDKSmartSummaryHelper.getInstance().getSmartSummaryStatus();
                if (status != 2) {
                    ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryStartedByMySelf(true);
                }
                ZoomMeetingSDKAICompanionHelper companionHelper = ZoomMeetingSDKAICompanionHelper.getInstance();
                int meetingQueryStatus = companionHelper.getMeetingQueryStatus();
                if (meetingQueryStatus != 2) {
                    ConfMultiInstStorageManagerForJava.getSharedStorage().setAICompinoinStartedByMySelf(true);
                }
            }
        }
        // The result is converted and tracked on both the success and failure paths, so every call
        // is recorded under TAG with the error's ordinal.
        MobileRTCSDKError err = SdkErrorHelper.toSdkErrorForApi(ret, "agree");
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG, "agree", err.ordinal());
        return err;
    }

    @Override
    public MobileRTCSDKError decline() {
        // Sends the same id and switch value with the accept flag false and the for-all flag
        // false, and sets no stored state.
        int ret = handler.sendRequest(requestId, requestUserId, toSwitchValue(turnOn), false, false);
        MobileRTCSDKError err = SdkErrorHelper.toSdkErrorForApi(ret, "decline");
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG, "decline", err.ordinal());
        return err;
    }

    @Override
    public long getRequestUserID() {
        return requestUserId;
    }

    @Override
    public boolean isTurnOn() {
        return turnOn;
    }
}
