/*
 * Wraps the file receiver so that receive, cancel and sender queries are tracked under the
 * ZoomSDKFileReceiver label. Error-returning calls log their ordinal, and the other calls log only
 * their name. The receiver also serves as its own transfer info object.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.ZoomFileReceiver;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKFileTransferInfo;

public class ZoomSDKFileReceiverTracker extends ZoomFileReceiver {

    private static final String fileReceiverName = "ZoomSDKFileReceiver";

    @Override
    public MobileRTCSDKError cancelReceive() {
        MobileRTCSDKError ret = super.cancelReceive();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(fileReceiverName, "cancelReceive", ret.ordinal());
        return ret;
    }

    @Override
    public long getSenderUserId() {
        // The sender id is returned exactly as the superclass reports it.
        long ret = super.getSenderUserId();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), fileReceiverName, "getSenderUserId");
        return ret;
    }

    @Override
    public ZoomSDKFileTransferInfo getTransferInfo() {
        // Does not call super.getTransferInfo. The receiver itself is returned as the transfer
        // info, which compiles because ZoomFileReceiver is a ZoomSDKFileTransferInfo. The event is
        // reported before returning, since there is no result to wait for.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), fileReceiverName, "getTransferInfo");
        return this;
    }

    @Override
    public MobileRTCSDKError startReceive(String path) {
        // The destination path goes only to the superclass. Only the outcome's ordinal is tracked.
        MobileRTCSDKError ret = super.startReceive(path);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(fileReceiverName, "startReceive", ret.ordinal());
        return ret;
    }

}
