/*
 * Wraps a raw live-stream privilege request so that each of its calls is tracked on the bridge
 * helper. The constructor passes the request details to the parent unchanged, and the getters
 * return the parent's stored values. Getters record a fixed success ordinal before reading their
 * value. grantRawLiveStreamPrivilege and denyRawLiveStreamPrivilege run first and then track the
 * error they actually returned.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.RawLiveStreamPrivilegeHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * Raw live stream privilege handler that reports every API call to the SDK bridge for event tracking.
 */
public class RawLiveStreamPrivilegeEventTracker extends RawLiveStreamPrivilegeHandler {
    /**
     * Handler name attached to each record from this class.
     */
    private static final String handlerName = "RequestRawLiveStreamPrivilegeHandler";

    public RawLiveStreamPrivilegeEventTracker(String requestId, long requester, String requesterName, String broadcastUrl, String bradcastName) {
        // All five request values are forwarded as given. This class stores none of them itself.
        super(requestId, requester, requesterName, broadcastUrl, bradcastName);
    }

    @Override // us.zoom.internal.RawLiveStreamPrivilegeHandler
    public MobileRTCSDKError denyRawLiveStreamPrivilege() {
        // The deny outcome is tracked by ordinal after the call, so the record carries the real
        // error, not an assumed success.
        MobileRTCSDKError ret = super.denyRawLiveStreamPrivilege();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(handlerName, "denyRawLiveStreamPrivilege", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.RawLiveStreamPrivilegeHandler
    public String getBroadcastName() {
        // The SDKERR_SUCCESS ordinal is tracked before the name is read, so every getBroadcastName
        // call records success whatever value the parent then returns. The same order is used by
        // the other four getters.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(handlerName, "getBroadcastName", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.getBroadcastName();
    }

    @Override // us.zoom.internal.RawLiveStreamPrivilegeHandler
    public String getBroadcastUrl() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(handlerName, "getBroadcastUrl", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.getBroadcastUrl();
    }

    @Override // us.zoom.internal.RawLiveStreamPrivilegeHandler
    public String getRequestId() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(handlerName, "getRequestId", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.getRequestId();
    }

    @Override // us.zoom.internal.RawLiveStreamPrivilegeHandler
    public long getRequesterId() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(handlerName, "getRequesterId", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.getRequesterId();
    }

    @Override // us.zoom.internal.RawLiveStreamPrivilegeHandler
    public String getRequesterName() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(handlerName, "getRequesterName", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.getRequesterName();
    }

    @Override // us.zoom.internal.RawLiveStreamPrivilegeHandler
    public MobileRTCSDKError grantRawLiveStreamPrivilege() {
        MobileRTCSDKError ret = super.grantRawLiveStreamPrivilege();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(handlerName, "grantRawLiveStreamPrivilege", ret.ordinal());
        return ret;
    }
}
