/*
 * Represents one outgoing chat file transfer. It offers cancel, the receiver id, and the transfer
 * info, which is this object itself through its FileTransferInfoImpl superclass. A static map
 * keyed by string id lets other code register, look up and drop senders. Each public SDK method
 * reports its name and result ordinal to trackApiCall.
 */
package us.zoom.internal.impl;

import java.util.HashMap;
import java.util.Map;

import audioroute.device.DeviceTextUtil;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKChatHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKFileSender;
import us.zoom.sdk.ZoomSDKFileTransferInfo;

public class FileSenderImpl extends FileTransferInfoImpl implements ZoomSDKFileSender {
    private final static String LOG_TAG = "ZoomSDKFileSender";
    /**
     * One map is shared by every instance. It is a plain HashMap: putting an existing id replaces
     * the earlier sender, and getSender returns null for an unknown id.
     */
    private static Map<String, FileSenderImpl> senders = new HashMap<>();

    public static FileSenderImpl getSender(String id) {
        return senders.get(id);
    }

    public static void putSender(String id, FileSenderImpl sender) {
        senders.put(id, sender);
    }

    public static void clearSenders() {
        senders.clear();
    }

    public static void removeSender(String id) {
        senders.remove(id);
    }

    @Override
    public MobileRTCSDKError cancelSend() {
        ZoomMeetingSDKChatHelper chatHelper = ZoomMeetingSDKChatHelper.getInstance();
        // messageId is inherited from FileTransferInfoImpl and identifies the transfer to cancel.
        int ret = chatHelper.cancelFileSend(messageId);
        if (!SdkErrorHelper.isSuccess(ret))
            LogHelper.error(LOG_TAG, DeviceTextUtil.wrapText("cancelSend error: ", ret));
        MobileRTCSDKError error = SdkErrorHelper.toSdkError(ret);
        // The converted error's ordinal is tracked, so failures are recorded as well as successes.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LOG_TAG, "cancelSend", error.ordinal());
        return error;
    }

    @Override
    public long getReceiverUserId() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LOG_TAG, "getReceiverUserId", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return receiverId;
    }

    @Override
    public ZoomSDKFileTransferInfo getTransferInfo() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(LOG_TAG, "getTransferInfo", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        // The sender is its own transfer info because it extends FileTransferInfoImpl.
        return this;
    }
}
