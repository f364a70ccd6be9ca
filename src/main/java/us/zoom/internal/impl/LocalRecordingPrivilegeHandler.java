/*
 * Wraps one local recording privilege request so that it can be granted or denied once. Both
 * actions pass the stored request id and requester id to the recording helper, and a successful
 * call sets the request id to null. After that, and whenever the id is null or empty, both grant
 * and deny return SDKERR_WRONG_USAGE without reaching the helper. A failed call is logged and
 * keeps the id, so the answer can be retried.
 */
package us.zoom.internal.impl;

import android.text.TextUtils;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKRecordingHelper;
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler;
import us.zoom.sdk.MobileRTCSDKError;

public class LocalRecordingPrivilegeHandler implements IRequestLocalRecordingPrivilegeHandler {
    private static final String TAG = "IRequestLocalRecordingPrivilegeHandler";
    /**
     * Not final because a successful answer clears it; getRequestId returns null from then on.
     */
    private String requestId;
    private long requesterId;
    private String requesterName;

    public LocalRecordingPrivilegeHandler(String requestId, long requesterId, String requesterName) {
        this.requestId = requestId;
        this.requesterId = requesterId;
        this.requesterName = requesterName;
    }
    @Override
    public MobileRTCSDKError denyLocalRecordingPrivilege() {
        // This check makes a second answer after a successful grant or deny fail fast, because
        // that success cleared the id.
        if (TextUtils.isEmpty(this.requestId)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKRecordingHelper.getInstance().denyLocalRecordingPrivilege(this.requestId, requesterId);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, DeviceTextUtil.wrapText("denyLocalRecordingPrivilege result error: ", ret));
        } else {
            this.requestId = null;
        }
        return SdkErrorHelper.toSdkError(ret);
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
    public MobileRTCSDKError grantLocalRecordingPrivilege() {
        if (TextUtils.isEmpty(requestId)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKRecordingHelper.getInstance().grantLocalRecordingPrivilege(requestId, requesterId);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, DeviceTextUtil.wrapText("grantLocalRecordingPrivilege result error: ", ret));
        } else {
            requestId = null;
        }
        return SdkErrorHelper.toSdkError(ret);
    }
}
