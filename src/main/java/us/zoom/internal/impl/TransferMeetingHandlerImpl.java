/*
 * Holds the result of a meeting transfer, set through setTransferResult, and uses it to gate
 * leaving companion mode to join the meeting. leaveCompanionToJoinMeeting needs a recorded
 * success. In TransferMeetingMode_TRANSFER it also needs the in-meeting service, and a
 * companion-mode user when the user's info is known. It then asks the native meeting helper
 * whether leaving is allowed, calls it, logs the native last error and maps it to an SDK error.
 */
package us.zoom.internal.impl;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLastErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.sdk.ITransferMeetingHandler;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.TransferMeetingMode;
import us.zoom.sdk.ZoomSDK;

public class TransferMeetingHandlerImpl implements ITransferMeetingHandler {

    private boolean transferSuccess;
    private TransferMeetingMode transferMode;
    private static final String LOG_TAG = "TransferMeetingHandlerImpl";

    public TransferMeetingHandlerImpl() {}

    /**
     * Must be called before leaveCompanionToJoinMeeting; until then that method returns
     * SDKERR_WRONG_USAGE.
     */
    public void setTransferResult(boolean success, TransferMeetingMode transferMode) {
        this.transferSuccess = success;
        this.transferMode = transferMode;
    }

    @Override
    public TransferMeetingMode getTransferMeetingMode() {
        return transferMode;
    }

    @Override
    public boolean isTransferMeetingSuccess() {
        return transferSuccess;
    }

    @Override
    public MobileRTCSDKError leaveCompanionToJoinMeeting() {
        if(!transferSuccess) {
            return  MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (transferMode == TransferMeetingMode.TransferMeetingMode_TRANSFER) {
            InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
            if(inMeetingService == null) {
               return MobileRTCSDKError.SDKERR_SERVICE_FAILED;
            }
            InMeetingUserInfo myUserInfo = inMeetingService.getMyUserInfo();
            // Null user info is let through; only a known non-companion user is refused.
            if (myUserInfo != null && !myUserInfo.isCompanionModeUser()) {
                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
            }
        }
        if (!ZoomMeetingSDKMeetingHelper.getInstance().canLeaveCompanionToJoinMeeting()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        ZoomMeetingSDKMeetingHelper.getInstance().leaveCompanionToJoinMeeting();
        int errorCode = ZoomMeetingSDKLastErrorHelper.getInstance().getLastError();
        LogHelper.error(LOG_TAG, "leaveCompanionToJoinMeeting error: " + errorCode);
        return SdkErrorHelper.convertErrorCode(errorCode);
    }
}
