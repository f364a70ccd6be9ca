/*
 * Adds tracking to the transfer meeting handler, recording calls under the label
 * "ITransferMeetingHandler". The two queries record before delegating, while the leave action
 * records after it with its real outcome.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.TransferMeetingHandlerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.TransferMeetingMode;

public class TransferMeetingHandler extends TransferMeetingHandlerImpl {
    private static final String handlerName = "ITransferMeetingHandler";

    @Override
    public TransferMeetingMode getTransferMeetingMode() {
        // Tracking comes before the call and always stores SDKERR_SUCCESS. The entry is therefore
        // written even if super then throws, and it says nothing about which mode is returned;
        // isTransferMeetingSuccess behaves the same way.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(handlerName, "getTransferMeetingMode", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.getTransferMeetingMode();
    }

    @Override
    public boolean isTransferMeetingSuccess() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(handlerName, "isTransferMeetingSuccess", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isTransferMeetingSuccess();
    }

    @Override
    public MobileRTCSDKError leaveCompanionToJoinMeeting() {
        // Unlike the two queries, this call records afterwards, with the ordinal of the error
        // super actually returned.
        MobileRTCSDKError result = super.leaveCompanionToJoinMeeting();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(handlerName, "leaveCompanionToJoinMeeting", result.ordinal());
        return result;
    }
}
