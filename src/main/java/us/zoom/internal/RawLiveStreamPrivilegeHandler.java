/*
 * Answers one request for raw live stream privilege. The constructor stores the request id,
 * requester id and name, and the broadcast URL and name, and the getters return them as given.
 * Grant and deny each send the request id and requester id to the native live stream helper, log a
 * non-success code, and convert that code to a MobileRTCSDKError through SdkErrorHelper.
 */
package us.zoom.internal;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLiveStreamHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.RequestRawLiveStreamPrivilegeHandler;

public class RawLiveStreamPrivilegeHandler implements RequestRawLiveStreamPrivilegeHandler {
    private static final String TAG = "RequestRawLiveStreamPrivilegeHandler";

    private String requestId;
    private long requesterId;
    private String requesterName;
    private String broadcastUrl;
    private String broadcastName;

    public RawLiveStreamPrivilegeHandler(String requestId, long requesterId, String requesterName, String broadcastUrl, String broadcastName) {
        this.requestId = requestId;
        this.requesterId = requesterId;
        this.requesterName = requesterName;
        this.broadcastUrl = broadcastUrl;
        this.broadcastName = broadcastName;
    }

    @Override
    public MobileRTCSDKError denyRawLiveStreamPrivilege() {
        // A failing code is logged, and the converted code is still returned to the caller.
        int ret = ZoomMeetingSDKLiveStreamHelper.getInstance().denyRawLiveStreamPrivilege(requestId, requesterId);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, DeviceTextUtil.wrapText("denyRawLiveStreamPrivilege error: ", ret));
        }
        return SdkErrorHelper.toMobileRTCSDKError(ret);
    }

    @Override
    public String getBroadcastName() {
        return broadcastName;
    }

    @Override
    public String getBroadcastUrl() {
        return broadcastUrl;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public long getRequesterId() {
        return requesterId;
    }

    @Override
    public String getRequesterName() {
        return requesterName;
    }

    @Override
    public MobileRTCSDKError grantRawLiveStreamPrivilege() {
        // Same flow as deny: the code is logged on failure and returned converted either way.
        int ret = ZoomMeetingSDKLiveStreamHelper.getInstance().grantRawLiveStreamPrivilege(requestId, requesterId);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, DeviceTextUtil.wrapText("grantRawLiveStreamPrivilege error: ", ret));
        }
        return SdkErrorHelper.toMobileRTCSDKError(ret);
    }
}
